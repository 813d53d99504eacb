/*
 * Holds the image and title views of an episode cell. Both are looked up by id once, when the
 * holder is created, so binding only sets their values.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R

class PlayVideoSeriesSelItemView(view: View) : RecyclerView.ViewHolder(view)  {
    val serviceImage: ImageView = view.findViewById(R.id.itemImage)
    val titleView: TextView = view.findViewById(R.id.itemTitle)
}
