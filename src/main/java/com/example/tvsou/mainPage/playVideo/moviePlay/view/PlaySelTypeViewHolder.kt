/*
 * Wraps the horizontal tab list. setTheData attaches a new PlaySelTypeAdapter over the given view
 * model and lays the tabs out left to right in a single row.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoViewModel

class PlaySelTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val recyclerView:  RecyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

    fun setTheData(viewModel:PlayVideoViewModel){
        val context = TVSOUApp.commonContext
        // A fresh adapter is built on every call, so rebinding shows the view model's current
        // titles and selection.
        val adapter = PlaySelTypeAdapter(viewModel)
        recyclerView.adapter = adapter
        //设置布局管理器
        recyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
    }
}
