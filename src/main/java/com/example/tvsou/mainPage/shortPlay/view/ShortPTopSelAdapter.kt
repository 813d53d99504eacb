/*
 * Drives the row of top-level tabs on the short-play page, taking labels from
 * viewModel.topSelTitles and the selected index from viewModel.topSelNum. It uses the same isLoad
 * guard and refreshAllDatas call as the category adapter, so changing either selector goes through
 * one reload path.
 */
package com.example.tvsou.mainPage.shortPlay.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.mainPage.shortPlay.model.ShortPlayViewModel

class ShortPTopSelAdapter(var viewModel: ShortPlayViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.topSelTitles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_shortplay_topselitem, parent, false)
        return ShortPlayTopSelViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ShortPlayTopSelViewHolder
        itemHolder.titleView.text = viewModel.topSelTitles[position]
        // The selected tab is drawn at 20 sp and bold, others at 15 sp and normal. Both branches
        // reset size and typeface, so recycled holders do not keep the selected style.
        if (position == viewModel.topSelNum) {
            itemHolder.titleView.setTextSize(20f)
            itemHolder.titleView.setTypeface(null, Typeface.BOLD)
        } else {
            itemHolder.titleView.setTextSize(15f)
            itemHolder.titleView.setTypeface(null, Typeface.NORMAL)
        }
        holder.itemView.setOnClickListener {
            // A tap during a load or on the current tab does nothing. Otherwise topSelNum is
            // updated first, so notifyDataSetChanged redraws with the new selection before the
            // data refresh starts.
            if (viewModel.isLoad == false && viewModel.topSelNum != position) {
                viewModel.topSelNum = position
                notifyDataSetChanged()
                viewModel.refreshAllDatas()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
