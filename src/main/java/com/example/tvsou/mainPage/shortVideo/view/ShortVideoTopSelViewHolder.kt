/*
 * Holds the title text and the leading icon of one category cell, looked up once when the holder
 * is created.
 */
package com.example.tvsou.mainPage.shortVideo.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R

class ShortVideoTopSelViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val titleView = view.findViewById(R.id.itemTitle) as TextView
    val frontIcon = view.findViewById(R.id.frontIcon) as ImageView

}
