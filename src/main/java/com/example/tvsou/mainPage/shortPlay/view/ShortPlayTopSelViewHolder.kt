/*
 * Caches the title TextView of one top-level tab so ShortPTopSelAdapter can restyle it on each
 * bind.
 */
package com.example.tvsou.mainPage.shortPlay.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R

class ShortPlayTopSelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.itemTitle)
}
