/*
 * Drives a row of tabs whose labels come from the view model's selTitles. The tab whose index
 * equals selNumber is drawn bold and shows its image. Tapping another tab writes that index to
 * selNumber and calls theRefreshBottomMsgBlock, so the owner can rebuild the content below. The
 * adapter itself never asks the list to redraw.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoViewModel

class PlaySelTypeAdapter(var viewModel:PlayVideoViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount():Int{
        return viewModel.selTitles.size;
    }

    override fun onCreateViewHolder(parent:ViewGroup,  viewType:Int ):RecyclerView.ViewHolder{
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_playvideo_selrecicleitem, parent, false)
        return PlaySelTypeItemView(view)
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position:Int):Int{
        return position;
    }

    override fun onBindViewHolder(holder:RecyclerView.ViewHolder, position:Int){
        (holder as PlaySelTypeItemView).apply {
            this.titleView.text = viewModel.selTitles.get(position)
            if(position == viewModel.selNumber) {
                this!!.titleView.setTypeface(null, Typeface.BOLD)
                this!!.serviceImage.visibility = View.VISIBLE
            }else{
                this!!.titleView.setTypeface(null, Typeface.NORMAL)
                this!!.serviceImage.visibility = View.INVISIBLE
            }
            // The first tab never shows a count, while every later tab shows the size of
            // commentList; for example, 12 comments displays 12.
            if(position == 0){
                this.numberView.visibility =  View.GONE
            }else{
                this.numberView.visibility =  View.VISIBLE
                this.numberView.text = viewModel.commentList.size.toString()
            }
        }

        holder.itemView.let {holderView->
            holderView.setOnClickListener(View.OnClickListener { view ->
                if(position != viewModel.selNumber) {
                    viewModel.selNumber = position
                    viewModel.theRefreshBottomMsgBlock?.invoke()
                }
            })
        }
    }



}
