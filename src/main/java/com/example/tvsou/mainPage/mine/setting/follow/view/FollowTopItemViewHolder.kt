/*
 * Holds a tab's title and its selection marker, both found once by id; the marker is the view with
 * id itemImage.
 */
package com.example.tvsou.mainPage.mine.setting.follow.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R

class FollowTopItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val serviceImage: ImageView = view.findViewById(R.id.itemImage)
    val titleView: TextView = view.findViewById(R.id.itemTitle)
}
