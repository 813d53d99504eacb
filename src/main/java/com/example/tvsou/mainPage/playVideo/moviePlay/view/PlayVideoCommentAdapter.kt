/*
 * Lists the child replies of one top-level comment, creating a PlayVideoCommentRepView per reply
 * and relaying its reply and like taps through this adapter's own callbacks.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.mainPage.playVideo.shortPlay.model.CommentModel

class PlayVideoCommentAdapter(val comData: CommentModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var replyMsgBlock:((CommentModel)->Unit)? = null
    var likeMsgBlock:((CommentModel)->Unit)? = null

    override fun getItemViewType(position: Int): Int {

        return position
    }

    override fun getItemCount(): Int {

        return comData.childlist.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cell = LayoutInflater.from(parent.context).inflate(R.layout.listitem_playvideo_commentreply, parent, false)
        return PlayVideoCommentRepView(cell)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var replyHolder = holder as PlayVideoCommentRepView
        // The parent comment is passed along so each reply can tell whether it answers the parent
        // or another reply.
        replyHolder.setTheCommentData(comData.childlist[position],comData)
        // These blocks read replyMsgBlock and likeMsgBlock only when tapped, so callbacks assigned
        // after binding still take effect.
        replyHolder.replyMsgBlock = {
            replyMsgBlock?.invoke(it)
        }
        replyHolder.likeMsgBlock = {
            likeMsgBlock?.invoke(it)
        }
    }
}
