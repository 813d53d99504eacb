/*
 * Lists search results in one of two shapes, chosen by viewModel.selNum. Values below 3 show
 * searchMovieModel entries with movie holders, and 3 and above show searchVideoModel entries with
 * short-video holders. The count, holder creation and binding each read selNum when they are
 * called, so they match only while selNum stays the same between those calls. Tapping a row turns
 * its model into JSON with Gson and starts the matching player activity from
 * TVSOUApp.currentActivity.
 */
package com.example.tvsou.mainPage.search.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.playVideo.moviePlay.PlayVideoActivity
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoControl
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortController
import com.example.tvsou.mainPage.search.model.SearchResultViewModel
import com.google.gson.Gson

class SearchResultAdapter(var viewModel: SearchResultViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // For example, selNum 1 counts searchMovieModel and selNum 3 counts searchVideoModel.
        return if (viewModel.selNum < 3) viewModel.searchMovieModel.size
        else viewModel.searchVideoModel.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // For integers, selNum > 2 is the same split as the selNum < 3 used elsewhere, with the
        // branches swapped.
        if (viewModel.selNum > 2) {
            val videoItemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_searchresult_videoitem, parent, false)
            return SearchResultVideoViewHolder(videoItemView)
        } else {
            val movieItemView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_searchresult_movieitem, parent, false)
            return SearchResultItemViewHolder(movieItemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewModel.selNum < 3) {
            val theMovieHolder = holder as SearchResultItemViewHolder
            theMovieHolder.setTheData(viewModel.searchMovieModel[position])
            //跳转到播放页面
            theMovieHolder.itemView.setOnClickListener {
                val activity = TVSOUApp.currentActivity
                val intent = Intent(activity, PlayVideoActivity::class.java)
                intent.putExtra(
                    PlayVideoControl.PLAY_MODEL_KEY,
                    Gson().toJson(viewModel.searchMovieModel[position])
                )
                // The movie player receives the current selNum as its play type, which on this
                // branch is below 3.
                intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY, viewModel.selNum)
                activity!!.startActivity(intent)
            }
        } else {
            val theVideoHolder = holder as SearchResultVideoViewHolder
            theVideoHolder.setTheMovieData(viewModel.searchVideoModel[position])
            //跳转到播放页面
            theVideoHolder.itemView.setOnClickListener {
                val activity = TVSOUApp.currentActivity
                val model = viewModel.searchVideoModel[position]
                val intent = Intent(activity, PlayShortVideoActivity::class.java)
                intent.putExtra(PlayShortController.PLAY_MODEL_KEY, Gson().toJson(model))
                // Short videos always pass 0 as the play type, whatever selNum is.
                intent.putExtra(PlayShortController.PLAY_TYPE_KEY, 0)
                activity!!.startActivity(intent)
            }
        }
    }

    /** 每个位置使用独立的视图类型 */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
