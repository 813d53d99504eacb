/*
 * Hosts one horizontal row of selector chips. Each bind builds a new MovieStoSelAdapter for the
 * given titles and selector type, then attaches it with a horizontal LinearLayoutManager.
 */
package com.example.tvsou.mainPage.home.MovieStore.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.MovieStore.model.MovieStoreItemType
import com.example.tvsou.mainPage.home.MovieStore.model.MovieStoreViewModel

class MovieSTypeSelViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)

    fun setTheData(viewModel: MovieStoreViewModel, titles: List<String>, type: MovieStoreItemType) {
        val context = TVSOUApp.commonContext
        // A new adapter is made on every bind, so a recycled row keeps nothing from the titles or
        // type of its previous bind.
        val adapter = MovieStoSelAdapter(viewModel, titles, type)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
