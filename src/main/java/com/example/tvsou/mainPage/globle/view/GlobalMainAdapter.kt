/*
 * Drives the outer list of the global page, where viewModel.cellTypes sets the order and kind of
 * each section. The sections are recommend, banner, movie grid and load-more footer, with a blank
 * cell for any other type. Each section holder receives the whole view model and reads its own
 * part of it. Tapping the footer calls viewModel.getTheGlobalData whatever hasMore says.
 */
package com.example.tvsou.mainPage.globle.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.baseView.BlankViewHolder
import com.example.tvsou.mainPage.globle.model.GlobalRecyclerViewItemType
import com.example.tvsou.mainPage.globle.model.GlobalViewModel

class GlobalMainAdapter(var viewModel: GlobalViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.cellTypes.size
    }

    /**
     * Returning the position as the view type gives every cell a distinct type, and
     * onCreateViewHolder depends on this by looking up cellTypes[viewType]. Example: with
     * cellTypes [recommend, bannerAdv, itemMovie, loadMore], viewType 2 inflates the botlist
     * layout and yields a GlobalBotlistViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = viewModel.cellTypes[viewType]
        if (type == GlobalRecyclerViewItemType.recommend) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_global_recommend, parent, false)
            return GlobalTopRmdViewHolder(view)
        } else if (type == GlobalRecyclerViewItemType.bannerAdv) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_global_bannerrecomm, parent, false)
            return GlobalSelAdvViewHolder(view)
        } else if (type == GlobalRecyclerViewItemType.itemMovie) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_global_botlist, parent, false)
            return GlobalBotlistViewHolder(view)
        } else if (type == GlobalRecyclerViewItemType.loadMore) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_global_loadmore, parent, false)
            return GlobalLoadMoreViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_blank, parent, false)
            return BlankViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       val type = viewModel.cellTypes[position]

        if (type == GlobalRecyclerViewItemType.recommend) {
            val holder = holder as GlobalTopRmdViewHolder
            holder.setTheData(viewModel)
        } else if (type == GlobalRecyclerViewItemType.bannerAdv) {
            val holder = holder as GlobalSelAdvViewHolder
            holder.setTheData(viewModel)
        } else if (type == GlobalRecyclerViewItemType.itemMovie) {
            val holder = holder as GlobalBotlistViewHolder
            holder.setTheListData(viewModel)
        } else if (type == GlobalRecyclerViewItemType.loadMore) {
            val holder = holder as GlobalLoadMoreViewHolder
            holder.setTheLoadMoreDataTitle(viewModel.hasMore)
            // The listener is set again on every bind and fires a new request even when hasMore is
            // false.
            holder.itemView.setOnClickListener { 
                viewModel.getTheGlobalData()
            }
        }

    }


}
