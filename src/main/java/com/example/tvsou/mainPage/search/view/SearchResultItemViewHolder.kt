/*
 * Binds one movie search result. It builds the cover URL from data.image with XingYunUtils, loads
 * it center-cropped through Glide using the app context, and shows the name and score.
 */
package com.example.tvsou.mainPage.search.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel
import com.example.tvsou.utils.XingYunUtils

class SearchResultItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val itemImage: ImageView = view.findViewById(R.id.itemImage)
    val titleView: TextView = view.findViewById(R.id.itemTitle)
    val scoreView: TextView = view.findViewById(R.id.scoreText)

    fun setTheData(data: NewMoviesModel) {
        val theContext = TVSOUApp.commonContext
        val theImageURL = XingYunUtils().getTheImageUrl(data.image)
        Glide.with(theContext!!).load(theImageURL).centerCrop().into(itemImage)
        titleView.text = data.name
        // The score gets a " 分" suffix, so a douban_score of 8.5 shows as "8.5 分".
        val douban = "${data.douban_score} 分"
        scoreView.text = douban
    }
}
