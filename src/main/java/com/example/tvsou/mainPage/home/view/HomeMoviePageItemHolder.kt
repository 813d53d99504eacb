/*
 * Hosts the movie grid inside an outer list row. Each setTheData call builds a new
 * HomeMoviePageAdapter over the given view model and lays it out three columns wide with
 * GridLayoutManager.
 */
package com.example.tvsou.mainPage.home.view

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel

class HomeMoviePageItemHolder(view: View):RecyclerView.ViewHolder(view){
    val recycleView:RecyclerView
    init {
        this.recycleView = view.findViewById(R.id.recyclerView)
    }

    public fun setTheData(viewModel: HomeViewModel){
        val context = TVSOUApp.currentActivity
        val adapter = HomeMoviePageAdapter(viewModel)
        val layoutManager = GridLayoutManager(context,3)
        this.recycleView.layoutManager = layoutManager
        this.recycleView.adapter = adapter
    }
}
