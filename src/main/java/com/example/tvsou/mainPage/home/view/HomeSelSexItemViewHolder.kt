/*
 * Holds the label view of one cell in the HomeSelSexAdapter grid.
 */
package com.example.tvsou.mainPage.home.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R

class HomeSelSexItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.itemTitle)
}
