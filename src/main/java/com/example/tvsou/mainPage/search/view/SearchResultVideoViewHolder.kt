/*
 * Binds one short-video search result. The cover and the uploader avatar both get their URLs from
 * XingYunUtils and load through Glide, the cover center-cropped and the avatar circle-cropped. It
 * also sets the title, nickname, like count and a formatted duration.
 */
package com.example.tvsou.mainPage.search.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel
import com.example.tvsou.utils.XingYunUtils

class SearchResultVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val movieImage: ImageView = view.findViewById(R.id.itemImage)
    val timeView: TextView = view.findViewById(R.id.timeText)
    val titleView: TextView = view.findViewById(R.id.itemTitle)
    val faceImage: ImageView = view.findViewById(R.id.faceImage)
    val nameView: TextView = view.findViewById(R.id.nameText)
    val likeView: TextView = view.findViewById(R.id.likeText)

    fun setTheMovieData(data: NewVideoModel) {
        val theContext = TVSOUApp.commonContext
        val imageUrl = XingYunUtils().getTheImageUrl(data.image)
        // theContext is checked for null once here, so Kotlin smart-casts it and the avatar load
        // below needs no second !!.
        Glide.with(theContext!!).load(imageUrl).centerCrop().into(movieImage)
        titleView.text = data.title
        val face = XingYunUtils().getTheImageUrl(data.avatar)
        Glide.with(theContext).load(face).circleCrop().into(faceImage)
        nameView.text = data.nickname
        likeView.text = data.zan
        // An empty duration leaves timeView as inflated. A non-empty one must parse as a whole
        // number of seconds, because toInt throws otherwise.
        if (data.long.isNotEmpty()) {
            val theTime = data.long.toInt()
            // Minutes and remaining seconds in two digits, e.g. "90" shows "1:30" and "61" "1:01".
            timeView.text = "${theTime / 60}:${String.format("%02d", theTime % 60)}"
        }
    }

}
