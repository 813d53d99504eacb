/*
 * Binds one NewVideoModel into a list cell: a centre-cropped thumbnail and a circle-cropped avatar
 * loaded through Glide, plus the title, nickname, like count and a minutes:seconds duration.
 * setTheMovieData only fills the views. setTheGlobalData fills them the same way and also makes
 * the whole cell open PlayShortVideoActivity. That activity receives the model serialized to JSON
 * by Gson and a play type of 0. Both methods read TVSOUApp.commonContext, which must already be
 * set when a row is bound.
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

/**
 * The view lookups run once, when the holder is created, so each bind only writes into these
 * cached views.
 */
class HomeCatelistItemViewHolder(view: View):RecyclerView.ViewHolder(view){
    val movieImage = view.findViewById<ImageView>(R.id.itemImage)
    val timeView=view.findViewById<TextView>(R.id.timeText)
    val titleView=view.findViewById<TextView>(R.id.itemTitle)
    val faceImage=view.findViewById<ImageView>(R.id.faceImage)
    val nameView=view.findViewById<TextView>(R.id.nameText)
    val likeView=view.findViewById<TextView>(R.id.likeText)
    /**
     * The context is forced non-null with !!, so binding before TVSOUApp.commonContext is set
     * throws. data.long must be empty or a whole number of seconds, because parseInt throws
     * NumberFormatException on anything else. When data.long is empty, timeView is left with
     * whatever text it already held.
     */
    fun setTheMovieData(data: NewVideoModel){
        val context = TVSOUApp.commonContext
        val imageStr = XingYunUtils().getTheImageUrl(data.image)
        Glide.with(context!!).load(imageStr).centerCrop().into(movieImage)
        titleView.text = data.title
        val faceimageStr = XingYunUtils().getTheImageUrl(data.avatar)
        Glide.with(context).load(faceimageStr).circleCrop().into(faceImage)
        nameView.text = data.nickname
        likeView.text = data.zan
        if(data.long.isNotEmpty()){
            val seconds:Int = Integer.parseInt(data.long)
            // Seconds are zero-padded: 125 shows as "2:05", and 60 as "1:00".
            val theTime:String = "${seconds/60}:${String.format("%02d", seconds%60)}"
            timeView.text = theTime
        }

    }
    /**
     * This does the same field binding as setTheMovieData, so a change to one usually needs the
     * same change in the other. The only addition is the click handler.
     */
    fun setTheGlobalData(data: NewVideoModel){
        val context = TVSOUApp.commonContext
        val imageStr = XingYunUtils().getTheImageUrl(data.image)
        Glide.with(context!!).load(imageStr).centerCrop().into(movieImage)
        titleView.text = data.title
        val faceimageStr = XingYunUtils().getTheImageUrl(data.avatar)
        Glide.with(context).load(faceimageStr).circleCrop().into(faceImage)
        nameView.text = data.nickname
        likeView.text = data.zan
        if(data.long.isNotEmpty()){
            val seconds:Int = Integer.parseInt(data.long)
            val theTime:String = "${seconds/60}:${String.format("%02d", seconds%60)}"
            timeView.text = theTime
        }
        // The listener captures this call's data, and each bind replaces it, so a recycled cell
        // always opens the item it currently shows.
        itemView.setOnClickListener(View.OnClickListener {
            // The click starts from TVSOUApp.currentActivity rather than commonContext. The !!
            // below throws if no current activity is set at click time.
            val context = TVSOUApp.currentActivity
            val intent = Intent(context,PlayShortVideoActivity::class.java)
            val gson = Gson()
            // The whole model travels as a JSON string under PLAY_MODEL_KEY, so every field of
            // NewVideoModel that Gson serializes ends up in the intent.
            val jsonModel = gson.toJson(data)
            intent.putExtra(PlayShortController.PLAY_MODEL_KEY,jsonModel)
            intent.putExtra(PlayShortController.PLAY_TYPE_KEY,0)
            context!!.startActivity(intent)
        })
    }
}
