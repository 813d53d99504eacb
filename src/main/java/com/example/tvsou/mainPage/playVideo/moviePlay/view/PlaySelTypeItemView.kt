/*
 * Holds the image, title and count views of one tab cell, looked up once when the holder is built
 * so binding never searches the layout again.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R

class PlaySelTypeItemView(view:View) : RecyclerView.ViewHolder(view)  {
    val serviceImage:ImageView = view.findViewById<ImageView>(R.id.itemImage)
    val titleView:TextView = view.findViewById<TextView>(R.id.itemTitle)
    val numberView:TextView = view.findViewById<TextView>(R.id.numberView)

}
