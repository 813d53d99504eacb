/*
 * Lists comments in PlayVideoCommentView rows, filling each row from comList by position. Reply
 * and like taps on a row are forwarded through the row's callbacks to this adapter's replyMsgBlock
 * and likeMsgBlock, which the owner sets. While either of them is null, the matching tap does
 * nothing.
 */
package com.example.tvsou.mainPage.playVideo.shortPlay.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.playVideo.moviePlay.view.PlayVideoCommentView
import com.example.tvsou.mainPage.playVideo.shortPlay.model.CommentModel

class PlayShortVideoCommentAdapter(var comList: List<CommentModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var replyMsgBlock : ((CommentModel) -> Unit)? = null
    var likeMsgBlock : ((CommentModel) -> Unit)? = null
    override fun getItemCount(): Int {
        return comList.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_playvideo_comment, parent, false)
        return PlayVideoCommentView(view)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       (holder as PlayVideoCommentView).setTheReplyData(comList[position])
       // The wrapper reads the adapter property at tap time, so a block assigned after binding is
       // still used.
       holder.replyMsgBlock = { comModel ->
           if(replyMsgBlock != null){
               replyMsgBlock!!(comModel)
           }
       }
        holder.likeMsgBlock = { comModel ->
            if(likeMsgBlock != null){
                likeMsgBlock!!(comModel)
            }
        }
    }
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
