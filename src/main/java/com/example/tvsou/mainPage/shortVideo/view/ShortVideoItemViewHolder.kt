/*
 * Binds one staggered short-video grid cell. The init block looks up the cell's views once, and
 * setTheMovieData fills them from a NewVideoModel. The image height is generated on the first bind
 * and written back into the model, so later binds of the same item reuse it and the cell keeps its
 * size while scrolling. Cover and avatar values pass through XingYunUtils before Glide loads them.
 */
package com.example.tvsou.mainPage.shortVideo.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.utils.XingYunUtils

class ShortVideoItemViewHolder (view: View): RecyclerView.ViewHolder(view) {
    val movieImage: ImageView
    val titleView: TextView
    val starIcon: ImageView
    val faceImage: ImageView
    val nameText: TextView
    val likeImage: ImageView
    val likeText: TextView

    init {
        movieImage = view.findViewById(R.id.itemImage)
        titleView = view.findViewById(R.id.itemTitle)
        starIcon = view.findViewById(R.id.starIcon)
        faceImage = view.findViewById(R.id.faceImage)
        nameText = view.findViewById(R.id.nameText)
        likeImage = view.findViewById(R.id.likeImage)
        likeText = view.findViewById(R.id.likeText)
    }

    fun setTheMovieData(data: NewVideoModel){
        val context = TVSOUApp.commonContext
        val proMgr = ProCtrManager.manager
        // Zero means no height has been assigned yet. For example, a pxScale of 1.5 and a random
        // 150 give 225 + 150 = 375 px.
        if(data.itemHeight == 0){
            // Random item height between 200 and 300 (scaled) for the staggered layout
            data.itemHeight =(proMgr.pxScale*(100..200).random() + 100*proMgr.pxScale).toInt()
        }
        val layoutParams = movieImage.layoutParams
        layoutParams.height = data.itemHeight
        movieImage.layoutParams = layoutParams

        val imgUrl = XingYunUtils().getTheImageUrl(data.image)
        // context!! throws if TVSOUApp.commonContext is null, so it must be set before any bind.
        Glide.with(context!!).load(imgUrl).centerCrop().into(movieImage)
        titleView.text = data.title

        val faceUrl = XingYunUtils().getTheImageUrl(data.avatar)
        Glide.with(context).load(faceUrl).circleCrop().into(faceImage)
        nameText.text = data.nickname
        likeText.text = data.zan

    }

}
