/*
 * Builds the face list rows from MineViewModel.faceTypes: topFaceMsg, likeMsg and historyMsg each
 * get their own layout and holder, and any other kind falls back to a blank row. Because
 * getItemViewType returns the position, onCreateViewHolder indexes faceTypes with viewType, and
 * onBindViewHolder looks up the same kind by position. Each cast therefore meets the holder class
 * created for that kind. The like and history holders receive the whole view model, while the top
 * holder binds without arguments.
 */
package com.example.tvsou.mainPage.mine.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.baseView.BlankViewHolder
import com.example.tvsou.mainPage.mine.model.MineRViewItemType
import com.example.tvsou.mainPage.mine.model.MineViewModel

class FaceViewAdapter(var viewModel: MineViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.faceTypes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataType = viewModel.faceTypes[viewType]

        if (dataType == MineRViewItemType.topFaceMsg) {
            return MineFaceMsgViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_mine_facemsg,parent,false))
        }

        if (dataType == MineRViewItemType.likeMsg) {
            return MineFaceLikeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_mine_likemsg,parent,false))
        }

        if (dataType == MineRViewItemType.historyMsg) {
            return MineHistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_mine_historymsg,parent,false))
        }

        return BlankViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_blank,parent,false))
    }

    /**
     * Kinds without a branch here, such as those given a BlankViewHolder, are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cellType = viewModel.faceTypes[position]
        if (cellType == MineRViewItemType.topFaceMsg) {
            (holder as MineFaceMsgViewHolder).setTheData()
        }
        if (cellType == MineRViewItemType.historyMsg) {
            (holder as MineHistoryViewHolder).setTheData(viewModel)
        }
        if (cellType == MineRViewItemType.likeMsg) {
            (holder as MineFaceLikeViewHolder).setTheData(viewModel)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

}
