/*
 * Shows the short-play results from viewModel.itemMovieModel as cells and opens the player when
 * one is tapped. Binding is delegated to ShortPMainViewHolder.setTheData. The click handler
 * serializes the tapped model with Gson and passes it to PlayShortVideoActivity as an intent
 * extra.
 */
package com.example.tvsou.mainPage.shortPlay.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortController
import com.example.tvsou.mainPage.shortPlay.model.ShortPlayViewModel
import com.google.gson.Gson

class ShortPlMainAdapter(var viewModel: ShortPlayViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.itemMovieModel.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_shortplay_movieitem, parent, false)
        return ShortPMainViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemCellHolder = holder as ShortPMainViewHolder
        itemCellHolder.setTheData(viewModel.itemMovieModel[position])
        itemCellHolder.itemView.setOnClickListener{
            // The activity is started from TVSOUApp.currentActivity rather than the view's
            // context, so that value must be non-null when a cell is tapped or the !! throws.
            var currentActivity = TVSOUApp.currentActivity
            var intent = Intent(currentActivity, PlayShortVideoActivity::class.java)
            // The item is read again at click time using the position captured during bind. It
            // travels as a JSON string under PLAY_MODEL_KEY, with PLAY_TYPE_KEY set to 1.
            var json = Gson().toJson(viewModel.itemMovieModel[position])
            intent.putExtra(PlayShortController.PLAY_MODEL_KEY, json)
            intent.putExtra(PlayShortController.PLAY_TYPE_KEY, 1)
            currentActivity!!.startActivity(intent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
