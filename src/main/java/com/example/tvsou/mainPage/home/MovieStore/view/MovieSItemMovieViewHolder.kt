/*
 * Binds one movie cell: it shows the title and score, loads the poster through Glide, and on tap
 * opens PlayVideoActivity. The whole model goes along as a JSON string, plus a numeric play type.
 * Binding needs TVSOUApp.commonContext, and tapping needs TVSOUApp.currentActivity, to be non-null
 * at those moments.
 */
package com.example.tvsou.mainPage.home.MovieStore.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.MovieStore.model.MovieStoreVideoModel
import com.example.tvsou.mainPage.playVideo.moviePlay.PlayVideoActivity
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoControl
import com.example.tvsou.utils.XingYunUtils
import com.google.gson.Gson

class MovieSItemMovieViewHolder(view: View): RecyclerView.ViewHolder(view){
    val movieImage: ImageView = view.findViewById(R.id.itemImage)
    // 电影标题
    val titleView: TextView = view.findViewById(R.id.itemTitle)
    // 豆瓣评分
    val numberView: TextView = view.findViewById(R.id.numberTitle)

    /**
     * 赋值
     */
    fun setTheStarData(data: MovieStoreVideoModel) {
        val commonContext = TVSOUApp.commonContext

        titleView.text = data.name
        numberView.text = data.douban_score
        val imageUrl = XingYunUtils().getTheImageUrl(data.image)

        // The !! throws if the app-wide context has not been set yet, and Glide ties the load to
        // that context rather than to this view.
        Glide.with(commonContext!!)
            .load(imageUrl)
            .centerCrop()
            .into(movieImage)

        // The listener is set again on every bind, so a recycled holder always opens the data it
        // was last bound to.
        itemView.setOnClickListener {
            // 跳转到播放详情页面
            val currentActivity = TVSOUApp.currentActivity
            val intent = Intent(currentActivity, PlayVideoActivity::class.java)

            // The full model is serialized with Gson and carried under PLAY_MODEL_KEY.
            val json = Gson().toJson(data)
            intent.putExtra(PlayVideoControl.PLAY_MODEL_KEY, json)

            // The type strings "0", "1" and "2" become the ints 0, 1 and 2; any other value adds
            // no PLAY_TYPE_KEY extra at all.
            if (data.type == "0") {
                intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY, 0)
            }
            if (data.type == "1") {
                intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY, 1)
            }
            if (data.type == "2") {
                intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY, 2)
            }
            // Throws if no current activity is recorded when the cell is tapped.
            currentActivity!!.startActivity(intent)
        }
    }
}
