/*
 * Binds one NewVideoModel to a short-video row. Glide loads the cover centre-cropped and the
 * avatar circle-cropped, and text views get the title, nickname and like count. The duration is
 * formatted, and a click opens PlayShortVideoActivity with the model as JSON and play type 2.
 */
package com.example.tvsou.mainPage.home.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortController
import com.example.tvsou.utils.XingYunUtils
import com.google.gson.Gson

class HomeBestShortPlayItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val movieImage: ImageView = view.findViewById(R.id.itemImage)
    val timeView: TextView = view.findViewById(R.id.timeText)
    val titleView: TextView = view.findViewById(R.id.itemTitle)
    val faceImage: ImageView = view.findViewById(R.id.faceImage)
    val nameView: TextView = view.findViewById(R.id.nameText)
    val likeView: TextView = view.findViewById(R.id.likeText)

    fun setTheMovieData(data:NewVideoModel) {
        val context = TVSOUApp.commonContext
        // Both image paths go through XingYunUtils().getTheImageUrl before loading; the context is
        // forced non-null once here and reused for the avatar.
        val imgUrl = XingYunUtils().getTheImageUrl(data.image)
        Glide.with(context!!).load(imgUrl).centerCrop().into(movieImage)
        titleView.text = data.title

        val headImgUrl = XingYunUtils().getTheImageUrl(data.avatar)
        Glide.with(context).load(headImgUrl).circleCrop().into(faceImage)
        nameView.text = data.nickname
        likeView.text = data.zan

        // duration is given in seconds, shown as minutes:seconds
        if (data.long.isNotEmpty()) {
            // A non-empty value that is not an integer makes toInt throw; an empty value leaves
            // the time text as it was.
            val secNum = data.long.toInt()
            val minNum = secNum / 60
            val sec = secNum % 60
            // The seconds are padded to two digits, so 125 shows as "2:05" and 600 as "10:00".
            timeView.text = minNum.toString() + ":" + String.format("%02d", sec)
        }

        itemView.setOnClickListener {
            val activity = TVSOUApp.currentActivity
            val intent = Intent(activity, PlayShortVideoActivity::class.java)
            val jsonModel = Gson().toJson(data)
            intent.putExtra(PlayShortController.PLAY_MODEL_KEY, jsonModel)
            // Every row of this holder uses the fixed play type 2.
            intent.putExtra(PlayShortController.PLAY_TYPE_KEY, 2)
            activity!!.startActivity(intent)
        }
    }
}
