/*
 * Feeds the short-video list from viewModel.itemMovieModel into ShortVideoItemViewHolder cells and
 * opens PlayShortVideoActivity when a cell is tapped. The tapped model is serialized to JSON with
 * Gson and sent as an intent extra, together with play type 2.
 */
package com.example.tvsou.mainPage.shortVideo.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortController
import com.example.tvsou.mainPage.shortVideo.model.ShortVideoViewModel
import com.google.gson.Gson

class ShortVideoMainAdapter(var viewModel: ShortVideoViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.itemMovieModel.size
    }

    /**
     * Every position gets its own view type, so RecyclerView keeps a separate holder pool per
     * position and never reuses a holder across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_shortvideo_movieitem, parent, false)
        val holder = ShortVideoItemViewHolder(view)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selfViewHolder: ShortVideoItemViewHolder = holder as ShortVideoItemViewHolder
        selfViewHolder.setTheMovieData(viewModel.itemMovieModel[position])
        // The listener captures position at bind time and reads the model again on click.
        // activity!! throws if TVSOUApp.currentActivity is null when the tap happens.
        selfViewHolder.itemView.setOnClickListener {
            val activity = TVSOUApp.currentActivity
            val intent = Intent(activity, PlayShortVideoActivity::class.java)
            val json = Gson().toJson(viewModel.itemMovieModel[position])
            intent.putExtra(PlayShortController.PLAY_MODEL_KEY, json)
            intent.putExtra(PlayShortController.PLAY_TYPE_KEY, 2)
            activity!!.startActivity(intent)
        }
    }
}
