/*
 * Hosts the nested movie grid as a single cell of the outer global list.
 */
package com.example.tvsou.mainPage.globle.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.example.tvsou.R
import com.example.tvsou.mainPage.globle.model.GlobalViewModel

class GlobalBotlistViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val recycleView: RecyclerView = view.findViewById(R.id.recyclerView)


    /**
     * Each bind builds a new two-column vertical StaggeredGridLayoutManager and a fresh
     * GlobalBotlistAdapter over the same viewModel, so the grid re-reads searchData in full.
     */
    fun setTheListData(viewModel: GlobalViewModel) {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        recycleView.layoutManager = layoutManager
        // 创建适配器并设置给 RecyclerView
        val adapter = GlobalBotlistAdapter(viewModel)
        recycleView.adapter = adapter

    }
}
