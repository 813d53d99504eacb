/*
 * Holds the title text view of one category tab, looked up once by its id when the holder is
 * created.
 */
package com.example.tvsou.mainPage.globle.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R

class GlobalTopSelViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val titleView: TextView

    init {
        titleView = view.findViewById(R.id.itemTitle)
    }

}
