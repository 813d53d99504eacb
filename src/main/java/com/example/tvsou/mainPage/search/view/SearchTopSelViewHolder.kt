/*
 * Holds a category tab's title text and the selection indicator image that SearchTopSelAdapter
 * shows or hides.
 */
package com.example.tvsou.mainPage.search.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R

class SearchTopSelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.itemTitle)
    val itemImage: ImageView = view.findViewById(R.id.itemImage)
}
