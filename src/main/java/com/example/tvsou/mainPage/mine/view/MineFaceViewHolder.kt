/*
 * Shows the top section of the mine page as a nested vertical list. Each setTheData call builds a
 * fresh FaceViewAdapter from the given MineViewModel and a new LinearLayoutManager, replacing any
 * adapter set before.
 */
package com.example.tvsou.mainPage.mine.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.mine.model.MineViewModel

class MineFaceViewHolder(view: View) : ViewHolder(view)
{
    val recycleView: RecyclerView = view.findViewById<RecyclerView>(R.id.topRecyclerView)

    fun setTheData(viewModel: MineViewModel)
    {
        val context = TVSOUApp.currentActivity
        recycleView.adapter = FaceViewAdapter(viewModel)
        recycleView.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
    }
}
