/*
 * Sets up the horizontal category strip. Each setTheAdvData call gives the inner RecyclerView a
 * new HomeMovieSelAdapter and a horizontal LinearLayoutManager. It then scrolls to the category
 * stored for the current topSelNum, so the selected tab is in view after a rebind. For any other
 * topSelNum no scroll is made.
 */
package com.example.tvsou.mainPage.home.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel

class HomeMovieSelHolder(view:View):RecyclerView.ViewHolder(view) {
    val recycleView:RecyclerView
    init {
        this.recycleView = view.findViewById(R.id.recyclerView)
    }

    public fun setTheAdvData(viewModel:HomeViewModel){
        val context = TVSOUApp.currentActivity
        val adapter = HomeMovieSelAdapter(viewModel)
        this.recycleView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        this.recycleView.layoutManager = linearLayoutManager
        if (viewModel.topSelNum == 1){
            this.recycleView.scrollToPosition(viewModel.movieCate)
        }
        if (viewModel.topSelNum == 2){
            this.recycleView.scrollToPosition(viewModel.serialCate)
        }
        if (viewModel.topSelNum == 3){
            this.recycleView.scrollToPosition(viewModel.animeCate)
        }
    }
}
