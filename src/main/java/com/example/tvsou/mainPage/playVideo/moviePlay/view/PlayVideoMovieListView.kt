/*
 * Holds the recommended-videos block: each setTheVideoData call attaches a new
 * PlayVideoMovieListAdapter over the given view model and lays its cells out in a grid.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoViewModel

//影集的信息
class PlayVideoMovieListView(view: View):RecyclerView.ViewHolder(view) {

    val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)



    fun setTheVideoData(viewModel:PlayVideoViewModel){
        val context = TVSOUApp.commonContext

        val myAdapter = PlayVideoMovieListAdapter(viewModel)
        recyclerView.adapter = myAdapter
        // Three columns per row, so six recommendations fill two rows.
        recyclerView.layoutManager = GridLayoutManager(context, 3)

    }

}
