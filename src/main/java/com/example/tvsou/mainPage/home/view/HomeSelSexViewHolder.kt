/*
 * Binds a preference-picker section of the home page. It sets the heading, picks which label list
 * from HomeViewModel to show and tints the background. It then hands the labels to a new
 * HomeSelSexAdapter in a three-column grid, which matches that adapter's every-third-cell margin
 * rule.
 */
package com.example.tvsou.mainPage.home.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.HomeRecyclerViewItemType
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel

class HomeSelSexViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val recycleView: RecyclerView   = view.findViewById(R.id.recyclerView)
    val titleView: TextView         = view.findViewById(R.id.titleView)
    val backLayout: LinearLayout    = view.findViewById(R.id.backgroundLayout)

    fun setTheDataWith(type: HomeRecyclerViewItemType, title: String, viewModel: HomeViewModel) {
        this.titleView.text = title
        val context: Context? = TVSOUApp.commonContext
        // The age labels and the first tint are the defaults. Any type other than selSex keeps
        // them.
        var titles = viewModel.selAgeTitles

        this.backLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFF9FB"))

        if (type == HomeRecyclerViewItemType.selSex) {
            titles = viewModel.selSexTitles
            this.backLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFBF0"))
        }

        // A fresh adapter per bind replaces whatever a recycled holder showed before.
        val adapter = HomeSelSexAdapter(viewModel, type, titles)
        this.recycleView.adapter = adapter
        this.recycleView.layoutManager = GridLayoutManager(context, 3)
        adapter.notifyDataSetChanged()
    }
}
