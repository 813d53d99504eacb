/*
 * Builds the system message list rows from SystemMsgViewModel.cellTypes. The row count is the list
 * size. Each position reports its own index as its view type, so onCreateViewHolder reads the kind
 * at that index and inflates the matching layout into one of three holder classes.
 */
package com.example.tvsou.mainPage.mine.setting.systemMsg.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.baseView.BlankViewHolder
import com.example.tvsou.mainPage.mine.setting.systemMsg.model.SystemMsgItemType
import com.example.tvsou.mainPage.mine.setting.systemMsg.model.SystemMsgViewModel

class SystemMsgAdapter(var viewModel: SystemMsgViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.cellTypes.size
    }

    /**
     * Returning the position makes every row a distinct view type, so RecyclerView pools holders
     * per position rather than per kind.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a position here, so this reads the kind of the row being created.
        val dataType = viewModel.cellTypes[viewType]

        if (dataType == SystemMsgItemType.systemMsg) {
            return SystemMsgViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_systemmsg_itemmsg,parent,false))
        }
        if (dataType == SystemMsgItemType.msgTitle) {
            return SystemMsgTitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_systemmsg_title,parent,false))
        }
        if (dataType == SystemMsgItemType.replyMsg) {
            return SystemMsgReplyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_systemmsg_reply,parent,false))
        }

        return BlankViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_blank,parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

}
