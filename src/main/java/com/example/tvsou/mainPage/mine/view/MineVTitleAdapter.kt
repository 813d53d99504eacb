/*
 * Shows the view model's vTitleTypes as a row of tabs and marks the one at vTitleNumber with a
 * visible image. A tap on another tab stores its index in the view model, rebinds every tab to
 * move the marker, then asks the view model to reload the videos below.
 */
package com.example.tvsou.mainPage.mine.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.mine.model.MineVTitleType
import com.example.tvsou.mainPage.mine.model.MineViewModel

class MineVTitleAdapter(var viewModel: MineViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.vTitleTypes.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_mine_vtitleitem, parent, false)
        return MineVTitleViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = viewModel.vTitleTypes[position]
        val viewHolder = holder as MineVTitleViewHolder

        // INVISIBLE rather than GONE keeps the image's space, so a tab keeps its size whether or
        // not it is selected.
        if (viewModel.vTitleNumber == position) {
            viewHolder.serviceImage.visibility = View.VISIBLE
        } else {
            viewHolder.serviceImage.visibility = View.INVISIBLE
        }

        // Selecting another tab marks it and reloads the videos below
        viewHolder.itemView.setOnClickListener {
            // A tap on the tab already selected does nothing, so it triggers no reload.
            if (position != viewModel.vTitleNumber) {
                viewModel.vTitleNumber = position
                // All tabs must rebind because the tab selected before must also hide its image.
                notifyDataSetChanged()
                viewModel.refreshBottomVideoData()
            }
        }

        when(type) {
            MineVTitleType.works -> {
                viewHolder.titleView.text = "作品"
            }
            MineVTitleType.collect -> {
                viewHolder.titleView.text = "收藏"
            }
            MineVTitleType.like -> {
                viewHolder.titleView.text = "喜欢"
            }
            MineVTitleType.reservation -> {
                viewHolder.titleView.text = "预约"
            }
        }

    }

    /**
     * Each position gets its own view type, so RecyclerView never gives one tab's holder to
     * another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
