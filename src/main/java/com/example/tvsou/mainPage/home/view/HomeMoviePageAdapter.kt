/*
 * Feeds the movie grid from HomeViewModel. When topSelNum is 1, it shows one card per entry of
 * searchMovie and binds each through setTheMovieData, which sends play type 0. For any other value
 * it reports no items. The view model is read on every call, so the adapter must be notified after
 * searchMovie or topSelNum changes.
 */
package com.example.tvsou.mainPage.home.view

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.baseView.BlankViewHolder
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel

class HomeMoviePageAdapter(viewModel:HomeViewModel):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var viewModel:HomeViewModel
    init {
        this.viewModel = viewModel
    }


    override fun getItemCount(): Int {
        if (this.viewModel.topSelNum == 1){//电影
            return this.viewModel.searchMovie.size
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The kind of holder follows topSelNum at the moment of creation; only tab 1 gets poster
        // cards.
        if (this.viewModel.topSelNum == 1) {
            //电影
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_home_movielist_item, parent, false)
            return HomeMovieListItemViewHolder(view)
        }else{
            //其他
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_blank, parent, false)
            return BlankViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (this.viewModel.topSelNum == 1) {
            //电影
            val movieHolder = holder as HomeMovieListItemViewHolder
            Log.d("加载电影数量","posision " + position)
            val movie = this.viewModel.searchMovie.get(position)
            movieHolder.setTheMovieData(movie)
        }
    }

}
