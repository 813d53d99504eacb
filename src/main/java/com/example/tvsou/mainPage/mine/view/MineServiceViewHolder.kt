/*
 * Binds a row that holds two nested lists, a five-column service grid and a row of title tabs,
 * with both adapters built on the same MineViewModel.
 */
package com.example.tvsou.mainPage.mine.view

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.mine.model.MineViewModel

class MineServiceViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val recycleView: RecyclerView = view.findViewById(R.id.recyclerView)
    val vTitleRecycleView: RecyclerView = view.findViewById(R.id.vTitleRecyclerView)

    /**
     * New adapters and layout managers are made on each call, so both lists read what the view
     * model holds at bind time; vTitleTypes must not be empty, because GridLayoutManager rejects a
     * span count below one.
     */
    fun setTheData(viewModel: MineViewModel) {
        val context = TVSOUApp.commonContext
        val mineServiceAdapter = MineServiceAdapter(viewModel)
        recycleView.adapter = mineServiceAdapter
        recycleView.layoutManager = GridLayoutManager(context,5)

        val mineVTitleAdapter = MineVTitleAdapter(viewModel)
        vTitleRecycleView.adapter = mineVTitleAdapter
        // One column per title tab
        vTitleRecycleView.layoutManager = GridLayoutManager(context, viewModel.vTitleTypes.count())
    }
}
