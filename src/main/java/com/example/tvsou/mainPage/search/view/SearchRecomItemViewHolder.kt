/*
 * Holds the single title text view of one recommendation grid cell.
 */
package com.example.tvsou.mainPage.search.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R

class SearchRecomItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.itemTitle)
}
