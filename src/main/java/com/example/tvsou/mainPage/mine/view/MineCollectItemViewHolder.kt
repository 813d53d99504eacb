/*
 * Binds one collected video row. Glide loads the image built from data.image with centre cropping,
 * and the text shows data.zan. A tap opens PlayShortVideoActivity, passing the whole
 * HistoryVideoModel as a Gson JSON string alongside a play type chosen from v_type.
 */
package com.example.tvsou.mainPage.mine.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.mine.history.model.HistoryVideoModel
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortController
import com.example.tvsou.utils.XingYunUtils
import com.google.gson.Gson

class MineCollectItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val itemImage: ImageView = itemView.findViewById(R.id.itemImage)
    val itemTitle: TextView = itemView.findViewById(R.id.likeNumber)

    public fun setTheData(data: HistoryVideoModel) {

        Glide.with(TVSOUApp.commonContext!!).load(XingYunUtils().getTheImageUrl(data.image)).centerCrop().into(itemImage)
        itemTitle.text = data.zan.toString()
        // setOnClickListener replaces the earlier listener, so a rebound holder opens the video it
        // now shows.
        itemView.setOnClickListener {
            val context = TVSOUApp.currentActivity!!
            val jumpIntent = Intent(context,PlayShortVideoActivity::class.java)
            val modelString = Gson().toJson(data)
            jumpIntent.putExtra(PlayShortController.PLAY_MODEL_KEY,modelString)
            // A v_type of "1" sends play type 0; any other value sends 2.
            if (data.v_type == "1") {
                jumpIntent.putExtra(PlayShortController.PLAY_TYPE_KEY,0)
            } else {
                jumpIntent.putExtra(PlayShortController.PLAY_TYPE_KEY,2)
            }
            context.startActivity(jumpIntent)
        }

    }

}
