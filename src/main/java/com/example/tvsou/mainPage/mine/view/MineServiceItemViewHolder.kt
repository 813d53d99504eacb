/*
 * Holds the image and title views of one service grid cell, looked up once when the holder is
 * created.
 */
package com.example.tvsou.mainPage.mine.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R

class MineServiceItemViewHolder(view: View): RecyclerView.ViewHolder(view){
    val serviceImage: ImageView = view.findViewById(R.id.itemImage)
    val titleView: TextView = view.findViewById(R.id.itemTitle)
}
