/*
 * Supplies the cell list inside one home section, choosing layout, holder and data by the section
 * type given at construction. For movie, cartom, TVPlay and bestShortPlay, both the counts and the
 * bound data come from the matching homeModel list, not from items. items only sets the count for
 * other types, whose rows are created but never bound.
 */
package com.example.tvsou.mainPage.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.home.viewModel.HomeRecyclerViewItemType
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.utils.LBConstent

class HomeMovieListAdapter(var viewModel:HomeViewModel, var items: List<NewMoviesModel>, var type: HomeRecyclerViewItemType): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The count must match the list read in onBindViewHolder for the same type, since binding
        // indexes that list by position.
        if (type == HomeRecyclerViewItemType.movie) {
            return viewModel.homeModel.movie_list.size;
        } else if(type == HomeRecyclerViewItemType.cartom) {
            return viewModel.homeModel.anime_list.size;
        } else if(type == HomeRecyclerViewItemType.TVPlay) {
            return viewModel.homeModel.serial_list.size;
        } else if(type == HomeRecyclerViewItemType.bestShortPlay) {
            return viewModel.homeModel.short_play_list.size;
        }

        return items.size;
    }

    /**
     * The layout depends only on the adapter's type, not on viewType: TVPlay and the default both
     * use HomeMovieListItemViewHolder, but with different layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (type == HomeRecyclerViewItemType.TVPlay) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context);
            val view: View = inflater.inflate(R.layout.listitem_home_besttvplayitem, parent, false);
            return HomeMovieListItemViewHolder(view);
        } else if (type== HomeRecyclerViewItemType.bestShortPlay) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context);
            val view: View = inflater.inflate(R.layout.listitem_home_bestshortplayitem, parent, false);
            return HomeBestShortPlayItemViewHolder(view);
        }
        val inflater: LayoutInflater = LayoutInflater.from(parent.context);
        val view: View = inflater.inflate(R.layout.listitem_home_movielist_item, parent, false);
        return HomeMovieListItemViewHolder(view);
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (type == HomeRecyclerViewItemType.TVPlay) {
            (holder as HomeMovieListItemViewHolder).setTheSerialData(viewModel.homeModel.serial_list[position])
        } else if (type == HomeRecyclerViewItemType.bestShortPlay) {
            (holder as HomeBestShortPlayItemViewHolder).setTheMovieData(viewModel.homeModel.short_play_list[position]);
        } else if (type == HomeRecyclerViewItemType.movie) {
            val movieHolder = holder as HomeMovieListItemViewHolder
            movieHolder.setTheMovieData(viewModel.homeModel.movie_list[position]);
            var pro = ProCtrManager.manager;
            // Cell width is the screen width divided by pxScale, less 50, split in three; for
            // example, a screenWidth of 1080 with pxScale 3 gives (360 - 50) / 3, about 103.
            movieHolder.setTheMoviePosition(position, (LBConstent().screenWidth / pro.pxScale - 50)/3)
        } else if(type == HomeRecyclerViewItemType.cartom) {
            val movieHolder = holder as HomeMovieListItemViewHolder
            movieHolder.setTheAnimeData(viewModel.homeModel.anime_list[position]);
            var pro = ProCtrManager.manager;
            movieHolder.setTheMoviePosition(position, (LBConstent().screenWidth / pro.pxScale - 50)/3)
        }

    }
    /**
     * Each position becomes its own view type; since onCreateViewHolder ignores viewType, this
     * only stops holders from being reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
