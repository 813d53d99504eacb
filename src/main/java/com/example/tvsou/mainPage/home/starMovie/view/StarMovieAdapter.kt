/*
 * Feeds a RecyclerView from the list in the view model's actorDetailModel: both the count and each
 * bound row read that list, and every row is inflated from one layout and given its ActorItemModel
 * through StarMovieItemViewHolder.setTheMovieData.
 */
package com.example.tvsou.mainPage.home.starMovie.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.mainPage.home.starMovie.model.StarMovieViewModel

class StarMovieAdapter(var viewModel: StarMovieViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.actorDetailModel.list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_moviestar_item, parent,false)
        return StarMovieItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StarMovieItemViewHolder).setTheMovieData(viewModel.actorDetailModel.list[position])
    }

    /**
     * Each position becomes its own view type, so holders are pooled per position rather than
     * shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
