/*
 * Builds the play page as one list whose rows follow viewModel.cellTypes: each entry picks the
 * layout and holder for that row, and the holder then pulls its data from the shared view model.
 * Comment rows also map their position into viewModel.commentList and route reply and like taps
 * back to the view model. Any type not handled here renders as a blank row.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.baseView.BlankViewHolder
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoItemType
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoViewModel

class PlayVideoAdapter(var viewModel:PlayVideoViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // The view type is the row position, so onCreateViewHolder can look up the cell type
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return viewModel.cellTypes.count()
    }

    /**
     * viewType is a row index here, not a type code, which works because getItemViewType returns
     * the position; the cell type is then read from cellTypes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = viewModel.cellTypes[viewType]
        if (type == PlayVideoItemType.recycleSel)
        {
            val cell = LayoutInflater.from(parent.context).inflate(R.layout.listitem_playvideo_selrecicle, parent, false)
            return PlaySelTypeViewHolder(cell)
        }else if (type == PlayVideoItemType.videoInfo){
            val cell = LayoutInflater.from(parent.context).inflate(R.layout.listitem_playvideo_videoinfo, parent, false)
            return PlayVideoInfoHolder(cell)
        }else if (type == PlayVideoItemType.recomVideo){
            val cell = LayoutInflater.from(parent.context).inflate(R.layout.listitem_playvideo_movielist, parent, false)
            return PlayVideoMovieListView(cell)
        }else if (type == PlayVideoItemType.comment){
            val cell = LayoutInflater.from(parent.context).inflate(R.layout.listitem_playvideo_comment, parent, false)
            return PlayVideoCommentView(cell)
        }
        // Fallback layout for any cell type not matched above.
        val cell = LayoutInflater.from(parent.context).inflate(R.layout.listitem_blank, parent, false)
        return BlankViewHolder(cell)
    }

    /**
     * Binding casts the holder by the same cell type used at creation, so an entry in cellTypes
     * must keep its type for as long as its holder is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = viewModel.cellTypes[position]
        if (type == PlayVideoItemType.recycleSel)
        {
            var theHolder = holder as PlaySelTypeViewHolder
            theHolder.setTheData(viewModel)
        }
        if (type == PlayVideoItemType.videoInfo){
            var theHolder = holder as PlayVideoInfoHolder
            theHolder.setTheData(viewModel)
        }
        if (type == PlayVideoItemType.recomVideo){
            var theHolder = holder as PlayVideoMovieListView
            theHolder.setTheVideoData(viewModel)
        }
        if (type == PlayVideoItemType.comment){
            var commentHolder = holder as PlayVideoCommentView
            // Row index of the first comment, used to map the position into commentList
            var index = 0
            for (i in 0..<viewModel.cellTypes.size)
            {
                if (viewModel.cellTypes[i] == PlayVideoItemType.comment)
                {
                    index = i
                    break
                }
            }
            // Assumes the comment rows sit together after the first one: with cellTypes
            // [recycleSel, videoInfo, recomVideo, comment, comment], position 4 finds index 3 and
            // binds commentList[1].
            commentHolder.setTheReplyData(viewModel.commentList[position - index])
            // Tapping a comment focuses viewModel.replyText, opens the soft keyboard on it and
            // stores the tapped comment in viewModel.comment; both replyText and the current
            // activity must be non-null at that moment.
            commentHolder.replyMsgBlock = {
                    data ->
                var context = TVSOUApp.currentActivity
                viewModel.replyText!!.requestFocus()
                val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(viewModel.replyText!! as View, 1)
                viewModel.comment = data
            }
            // Like taps are passed to viewModel.sendTheLikeMsgToCommont with the tapped comment.
            commentHolder.likeMsgBlock = {
                data ->
                viewModel.sendTheLikeMsgToCommont(data)
            }
        }
    }
}
