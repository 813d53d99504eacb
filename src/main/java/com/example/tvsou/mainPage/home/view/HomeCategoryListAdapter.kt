/*
 * Serves one category list on the home page whose data depends on type. videoBest and global read
 * select_list and global_list into the same cell layout, willDistribut reads coming_soon,
 * movieStars reads performer_list, and any other type shows blank rows counted from items. Count,
 * holder creation and binding all branch on the same type, so they must stay in step: a holder
 * made for one type is cast back to that class when bound.
 */
package com.example.tvsou.mainPage.home.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.baseView.BlankViewHolder
import com.example.tvsou.mainPage.home.viewModel.HomeRecyclerViewItemType
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortController
import com.google.gson.Gson

class HomeCategoryListAdapter(var items: List<NewMoviesModel>,
                              var type: HomeRecyclerViewItemType,
                              var viewModel: HomeViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * For the four handled types the passed items list is ignored and the size comes from
     * homeModel, so items only sizes blank rows.
     */
    override fun getItemCount(): Int {
        if (type == HomeRecyclerViewItemType.videoBest) {
            return viewModel.homeModel.select_list.size
        }
        if (type == HomeRecyclerViewItemType.movieStars) {
            return viewModel.homeModel.performer_list.size
        }
        if (type == HomeRecyclerViewItemType.willDistribut) {
            return viewModel.homeModel.coming_soon.size
        }
        if (type == HomeRecyclerViewItemType.global) {
            return viewModel.homeModel.global_list.size
        }
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (type == HomeRecyclerViewItemType.videoBest) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_home_celllist_item, parent, false)
            return HomeCatelistItemViewHolder(view)
        }
        if (type == HomeRecyclerViewItemType.willDistribut) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_home_willdisitem, parent, false)
            return HomeWillDistriItemViewHolder(view)
        }
        if (type == HomeRecyclerViewItemType.movieStars) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_home_moviestaritem, parent, false)
            return HomeMovieStarViewHolder(view)
        }
        if (type == HomeRecyclerViewItemType.global) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_home_celllist_item, parent, false)
            return HomeCatelistItemViewHolder(view)
        }
        // Any other type gets BlankViewHolder rows, which onBindViewHolder leaves untouched.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_blank, parent, false)
        return BlankViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (type == HomeRecyclerViewItemType.videoBest) {
            (holder as HomeCatelistItemViewHolder).setTheMovieData(viewModel.homeModel.select_list[position])
            // The listener captures the position at bind time and reads select_list again at click
            // time, so the list must still hold that index when the row is tapped.
            holder.itemView.setOnClickListener {
                val activity = TVSOUApp.currentActivity
                val model = viewModel.homeModel.select_list[position]
                val intent = Intent(activity, PlayShortVideoActivity::class.java)
                val jsonModel = Gson().toJson(model)
                intent.putExtra(PlayShortController.PLAY_MODEL_KEY, jsonModel)
                // Best-video rows open the short player with play type 0.
                intent.putExtra(PlayShortController.PLAY_TYPE_KEY, 0)
                activity!!.startActivity(intent)
            }
        }
        if (type == HomeRecyclerViewItemType.willDistribut) {
            (holder as HomeWillDistriItemViewHolder).setTheMovieData(viewModel.homeModel.coming_soon[position])

            holder.itemView.setOnClickListener {
                // A tap on a coming-soon row passes that item's id to the view model's
                // startOrderWillComeMovie instead of opening a player.
                viewModel.startOrderWillComeMovie(viewModel.homeModel.coming_soon[position].id)
            }
        }
        // This adapter sets no click listener for star rows or global rows.
        if (type == HomeRecyclerViewItemType.movieStars) {
            (holder as HomeMovieStarViewHolder).setTheStarData(viewModel.homeModel.performer_list[position])
        }
        if (type == HomeRecyclerViewItemType.global) {
            (holder as HomeCatelistItemViewHolder).setTheGlobalData(viewModel.homeModel.global_list[position])
        }
    }

    /**
     * Returning the position makes every row its own view type, while onCreateViewHolder ignores
     * viewType and decides by type alone.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
