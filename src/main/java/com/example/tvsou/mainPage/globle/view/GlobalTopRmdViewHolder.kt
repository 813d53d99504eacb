/*
 * Wraps a cell that holds a nested RecyclerView. Each setTheData call attaches a new
 * GlobalTopRmdAdapter over the given view model with a horizontal linear layout, so the global top
 * list scrolls sideways inside the outer list.
 */
package com.example.tvsou.mainPage.globle.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.globle.model.GlobalViewModel

class GlobalTopRmdViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val recycleView: RecyclerView

    init {
        recycleView = view.findViewById(R.id.recyclerView)
    }

    fun setTheData(viewModel: GlobalViewModel) {
        var adapter = GlobalTopRmdAdapter(viewModel)
        recycleView.adapter = adapter
        // The app-wide context must already be set, or the !! throws here.
        recycleView.layoutManager = LinearLayoutManager(TVSOUApp.commonContext!!, LinearLayoutManager.HORIZONTAL, false)
        adapter.notifyDataSetChanged()
    }
}
