/*
 * Holds the marker image and title text of one tab in the title row, looked up once at creation.
 */
package com.example.tvsou.mainPage.mine.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R

class MineVTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val serviceImage: ImageView = view.findViewById(R.id.itemImage)
    val titleView: TextView = view.findViewById(R.id.itemTitle)
}
