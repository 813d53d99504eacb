/*
 * Shows one NewMoviesModel as a poster and a name. The image path goes through XingYunUtils to get
 * a URL that Glide loads center-cropped. TVSOUApp.commonContext must be set, since the !! throws
 * otherwise.
 */
package com.example.tvsou.mainPage.home.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel
import com.example.tvsou.utils.XingYunUtils

class HomeWillDistriItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val movieImage:ImageView = view.findViewById(R.id.itemImage)
    val titleView:TextView = view.findViewById(R.id.itemTitle)

    fun setTheMovieData(data:NewMoviesModel){
        val context = TVSOUApp.commonContext

        val xingYunUtils = XingYunUtils()
        val imageUrl = xingYunUtils.getTheImageUrl(data.image)
        Glide.with(context!!).load(imageUrl).centerCrop().into(movieImage)
        titleView.setText(data.name)
    }
}
