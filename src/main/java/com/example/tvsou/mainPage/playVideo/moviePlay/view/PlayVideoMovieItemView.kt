/*
 * Holds the cover, title and subtitle views of one recommended-video cell;
 * PlayVideoMovieListAdapter fills them and handles the click.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R

class PlayVideoMovieItemView(view: View):RecyclerView.ViewHolder(view) {
    val serviceImage: ImageView = view.findViewById(R.id.itemImage)

    val titleView: TextView = view.findViewById(R.id.titleView)
    val subView: TextView = view.findViewById(R.id.subTitle)

}
