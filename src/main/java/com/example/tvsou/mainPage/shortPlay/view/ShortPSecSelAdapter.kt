/*
 * Drives the row of secondary category chips on the short-play page, taking names from
 * viewModel.mainModel.category and the chosen index from viewModel.secSelNum. A tap writes the new
 * index into the shared view model, rebinds every chip so the highlight moves, then calls
 * refreshAllDatas.
 */
package com.example.tvsou.mainPage.shortPlay.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.mainPage.shortPlay.model.ShortPlayViewModel
import com.example.tvsou.utils.LBConstent

class ShortPSecSelAdapter(var viewModel: ShortPlayViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.mainModel.category.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_shortplay_secselitem, parent, false)
        return ShortPSecSelViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ShortPSecSelViewHolder
        val cateModel = viewModel.mainModel.category[position]
        itemHolder.titleView.text = cateModel.name
        // Only the chip at secSelNum gets the accent text color and tint. Both branches set both
        // properties, so a reused holder never keeps a stale highlight.
        if (position == viewModel.secSelNum) {
            itemHolder.titleView.setTextColor(Color.parseColor(LBConstent.mainOrangeColor))
            itemHolder.titleView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#22E0501F"))
        } else {
            itemHolder.titleView.setTextColor(Color.parseColor(LBConstent.mainTextColor))
            itemHolder.titleView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#11666666"))
        }
        holder.itemView.setOnClickListener {
            // Taps are ignored while viewModel.isLoad is true or on the chip already selected.
            // Otherwise secSelNum changes before notifyDataSetChanged, so the rebind sees the new
            // choice.
            if (viewModel.isLoad == false && viewModel.secSelNum != position) {
                viewModel.secSelNum = position
                notifyDataSetChanged()
                viewModel.refreshAllDatas()
            }
        }
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused at the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
