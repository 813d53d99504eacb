/*
 * Holds the views of one short-play grid cell and fills them from a NewVideoModel with its image,
 * title, view count and remarks, the image being loaded asynchronously by Glide.
 */
package com.example.tvsou.mainPage.shortPlay.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel
import com.example.tvsou.utils.XingYunUtils

class ShortPMainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val movieImage: ImageView = view.findViewById(R.id.itemImage)
    val titleView: TextView = view.findViewById(R.id.itemTitle)
    val playTime: TextView = view.findViewById(R.id.playTime)
    val subTitle: TextView = view.findViewById(R.id.subTitle)

    fun setTheData(data: NewVideoModel) {
        val commonContext: Context? = TVSOUApp.commonContext
        // The stored image field goes through XingYunUtils to build the URL that Glide loads, and
        // centerCrop fills the ImageView by cropping. Because of the !!, TVSOUApp.commonContext
        // must be set before any cell is bound.
        val imgUrl = XingYunUtils().getTheImageUrl(data.image)
        Glide.with(commonContext!!).load(imgUrl).centerCrop().into(this.movieImage)
        this.titleView.text = data.name
        // The view count is shown followed by a fixed suffix.
        this.playTime.text = "${data.view}播放"
        this.subTitle.text = data.remarks
    }
}
