/*
 * Feeds the short-video pager one PlaySVItemViewHolder per page, each bound to the shared view
 * model and its own position. The item count depends on playType and on whether a URL exists, so
 * the list stays empty until data with a URL is present.
 */
package com.example.tvsou.mainPage.playVideo.shortPlay.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortVideoViewModel

class PlayShortVideoAdapter(var viewModel : PlayShortVideoViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return when(viewModel.playType){
            0,2->{
                if(viewModel.detailVideo.video_url.isEmpty()) 0 else {
                     // The current video plus one page per randomData entry, so 3 random items
                     // give 4 pages.
                     viewModel.randomData.size + 1
                }
            }
            else->{//电视剧/综艺：有链接时显示 url_list 集，url_list 不大于 0 时只显示一集
                if(viewModel.detailPlay.info.url.isEmpty()) 0 else {
                    if(viewModel.detailPlay.info.url_list > 0) viewModel.detailPlay.info.url_list else 1
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_playshortvideo_itemmovie, parent, false)
        return PlaySVItemViewHolder(view)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlaySVItemViewHolder).indexposition = position
        holder.viewModel = viewModel
        holder.setTheVideoData()
    }
    /**
     * Each position has its own view type, so a holder is never rebound to a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
