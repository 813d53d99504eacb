/*
 * Hosts the recommend row of the search home list. Each setTheData call attaches a fresh
 * SearchRecomAdapter and a two-column GridLayoutManager to the nested RecyclerView, using the
 * application-wide context from TVSOUApp.
 */
package com.example.tvsou.mainPage.search.view

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.search.model.SearchViewModel

//推荐使用
class SearchRecomViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)

    fun setTheData(viewModel: SearchViewModel){
        val theContext = TVSOUApp.commonContext
        val recomAdapter = SearchRecomAdapter(viewModel)
        recyclerView.adapter = recomAdapter
        recyclerView.layoutManager = GridLayoutManager(theContext,2)
    }
}
