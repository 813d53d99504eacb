/*
 * Draws the global page's category tabs from the view model's category list and enlarges and bolds
 * the tab whose index equals topSelNum. Tapping a different tab stores its index in topSelNum,
 * resets page to 1, asks the view model to refresh all data, and then rebinds every tab so the
 * highlight moves. Tapping the tab that is already selected does nothing.
 */
package com.example.tvsou.mainPage.globle.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.mainPage.globle.model.GlobalViewModel

class GlobalTopSelAdapter(var viewModel: GlobalViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.globalModel.category.size

    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_global_topselitem, parent, false)
        return GlobalTopSelViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as GlobalTopSelViewHolder

        viewHolder.titleView.text = viewModel.globalModel.category[position].name

        // Both branches set the size and the typeface so a rebound view never keeps an old style.
        // For example, with topSelNum 2, position 2 gets 20sp bold and every other tab gets 15sp
        // normal.
        if (position == viewModel.topSelNum) {
            viewHolder.titleView.textSize = 20f
            viewHolder.titleView.setTypeface(null, Typeface.BOLD)
        } else {
            viewHolder.titleView.textSize = 15f
            viewHolder.titleView.setTypeface(null, Typeface.NORMAL)
        }

        viewHolder.itemView.setOnClickListener {
            if (position != viewModel.topSelNum) {
                viewModel.topSelNum = position
                viewModel.page = 1
                viewModel.refreshAllDatas()
                notifyDataSetChanged()
            }
        }
    }
}
