/*
 * Builds the main list of the mine page from MineViewModel.cellTypes. It maps the face, setting,
 * itemVideo and loadMore kinds to their layouts and holders, and any other kind to a blank row.
 * The view type is the position, so creation and binding both look the kind up in cellTypes. The
 * face and setting rows bind the whole view model, and each itemVideo row binds one entry of
 * collectMovieModel. The loadMore row becomes a fixed "没有更多了" footer with scaled margins.
 */
package com.example.tvsou.mainPage.mine.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.baseView.BlankViewHolder
import com.example.tvsou.mainPage.globle.view.GlobalLoadMoreViewHolder
import com.example.tvsou.mainPage.mine.model.MineRViewItemType
import com.example.tvsou.mainPage.mine.model.MineViewModel
import com.example.tvsou.manager.ProCtrManager

class MineAdapter(var viewModel: MineViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.cellTypes.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType equals position here, so this reads the kind of the row being created.
        val dataType = viewModel.cellTypes[viewType]

        if (dataType == MineRViewItemType.face) {
            return MineFaceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_mine_topmsg,parent,false))
        }

        if (dataType == MineRViewItemType.setting) {
            return MineServiceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_mine_service,parent,false))
        }

        if (dataType == MineRViewItemType.itemVideo) {
            return MineCollectItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_mine_collectvideoitem,parent,false))
        }

        if (dataType == MineRViewItemType.loadMore) {
            return GlobalLoadMoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_global_loadmore,parent,false))
        }

        return BlankViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_blank,parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataType = viewModel.cellTypes[position]
        if (dataType == MineRViewItemType.face) {
            (holder as MineFaceViewHolder).setTheData(viewModel)
        }
        if (dataType == MineRViewItemType.setting) {
            (holder as MineServiceViewHolder).setTheData(viewModel)
        }
        // The loop below always finds an index no greater than position, because this row itself
        // is itemVideo.
        if (dataType == MineRViewItemType.itemVideo) {
            var firstVideoPosition = 0
            // firstVideoPosition becomes the index of the first itemVideo row, so
            // position - firstVideoPosition indexes collectMovieModel. For example, [face, setting,
            // itemVideo, itemVideo, loadMore] gives firstVideoPosition 2, so position 3 reads
            // collectMovieModel[1]. This assumes itemVideo rows are contiguous.
            for (index in 0 until viewModel.cellTypes.size) {
                val itemType = viewModel.cellTypes[index]
                if (itemType == MineRViewItemType.itemVideo) {
                    firstVideoPosition = index
                    break
                }
            }
            (holder as MineCollectItemViewHolder).setTheData(viewModel.collectMovieModel[position - firstVideoPosition])
        }
        // Margins are 5 units left and right and 15 top and bottom, times
        // ProCtrManager.manager.pxScale and truncated by toInt; with pxScale 2.5 that gives 12 and
        // 37 pixels.
        if (dataType == MineRViewItemType.loadMore) {
            val scMang = ProCtrManager.manager
            (holder as GlobalLoadMoreViewHolder).titleView.text = "没有更多了"
            val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins((scMang.pxScale*5.0).toInt(),(scMang.pxScale*15.0).toInt(),(scMang.pxScale*5.0).toInt(),(scMang.pxScale*15.0).toInt())
            // Setting layoutParams again requests a new layout, so the changed margins take
            // effect.
            holder.itemView.layoutParams = layoutParams
        }
    }

}
