/*
 * Holds the single tag TextView of one selector chip, which MovieStoSelAdapter fills and colours.
 */
package com.example.tvsou.mainPage.home.MovieStore.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R

class MovieSTypeItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val tagText: TextView = view.findViewById(R.id.tagItem)
}
