/*
 * Holds the tag text view of one top selection item bound by HomeTopSelTagAdapter.
 */
package com.example.tvsou.mainPage.home.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R

class HomeTopSelTagViewHolder (view: View) : RecyclerView.ViewHolder(view) {
    val tagText: TextView = view.findViewById(R.id.tagItem)
}
