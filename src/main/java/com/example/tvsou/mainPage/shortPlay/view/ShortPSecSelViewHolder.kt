/*
 * Caches the title TextView of one secondary category chip, looked up once when the holder is
 * created.
 */
package com.example.tvsou.mainPage.shortPlay.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R

class ShortPSecSelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.itemTitle)
}
