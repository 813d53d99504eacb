/*
 * Binds one ActorItemModel to a row. Glide loads its image, text views show name, year/area and
 * blurb, and a click opens PlayVideoActivity with the model serialized to JSON plus a play type
 * taken from the model.
 */
package com.example.tvsou.mainPage.home.starMovie.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.starMovie.model.ActorItemModel
import com.example.tvsou.mainPage.playVideo.moviePlay.PlayVideoActivity
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoControl
import com.example.tvsou.utils.XingYunUtils
import com.google.gson.Gson

class StarMovieItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val movieImage: ImageView = view.findViewById(R.id.itemImage)
    val titleView: TextView = view.findViewById(R.id.itemTitle)
    val tagView: TextView = view.findViewById(R.id.tagText)
    val details: TextView = view.findViewById(R.id.detailText)

    fun setTheMovieData(data:ActorItemModel) {
        val context = TVSOUApp.commonContext
        // commonContext here and currentActivity in the click handler are both forced non-null, so
        // the app must have set them before a row is bound or tapped.
        Glide.with(context!!)
            .load(XingYunUtils().getTheImageUrl(data.image))
            .centerCrop()
            .into(movieImage)
        titleView.text = data.name
        // Year and area are joined with " / ", so year 2020 and area X show as "2020 / X".
        tagView.text = data.year + " / " + data.area
        details.text = data.blurb

        itemView.setOnClickListener {
            val activity = TVSOUApp.currentActivity

            val intent = Intent(activity, PlayVideoActivity::class.java)
            val jsonModel = Gson().toJson(data)
            intent.putExtra(PlayVideoControl.PLAY_MODEL_KEY, jsonModel)
            // Only types 0, 1 and 2 put PLAY_TYPE_KEY; any other type starts the activity without
            // that extra.
            if (data.type == 0) {
                intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY, 0)
            }
            if (data.type == 1) {
                intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY, 1)
            }
            if (data.type == 2) {
                intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY, 2)
            }
            activity!!.startActivity(intent)
        }
    }
}
