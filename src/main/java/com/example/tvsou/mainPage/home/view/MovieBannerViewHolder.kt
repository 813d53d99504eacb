/*
 * Holds the image and whiteView of one movie banner page; itemView is stored again as its own
 * mutable property.
 */
package com.example.tvsou.mainPage.home.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R

class MovieBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var itemView: View = itemView
    var imageView = itemView.findViewById<ImageView>(R.id.itemImage)
    var whiteView = this.itemView.findViewById<View>(R.id.whiteView)
}
