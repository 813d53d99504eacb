/*
 * Fills one poster card on the home page from a NewMoviesModel. Glide loads the address from
 * XingYunUtils.getTheImageUrl, and the name, blurb and a third label go into the text views. The
 * three set…Data methods differ only in that third label and in the play type they put on the
 * Intent. Each one installs a click listener that turns the whole model into JSON with Gson and
 * starts PlayVideoActivity from TVSOUApp.currentActivity. setTheMoviePosition is separate and only
 * changes the card's margins.
 */
package com.example.tvsou.mainPage.home.view

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel
import com.example.tvsou.mainPage.playVideo.moviePlay.PlayVideoActivity
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoControl
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.utils.XingYunUtils
import com.google.gson.Gson

/**
 * Looks up its four views once, when the holder is created, so each bind only sets their contents.
 */
class HomeMovieListItemViewHolder(view:View):RecyclerView.ViewHolder(view) {
    val movieImage:ImageView
    val titleView:TextView
    val itemSubTitle:TextView
    val timeView:TextView
    init {
        this.movieImage = view.findViewById(R.id.itemImage)
        this.titleView = view.findViewById(R.id.itemTitle)
        this.itemSubTitle = view.findViewById(R.id.itemSubTitle)
        this.timeView = view.findViewById(R.id.timeView)
    }

    //type 0:电影 1：连续剧 2：动漫
    //电影
    public fun setTheMovieData(data: NewMoviesModel){
        // TVSOUApp.commonContext must be non-null here, or the !! on the Glide call throws; at
        // click time the same holds for TVSOUApp.currentActivity.
        val context = TVSOUApp.commonContext
        val myUtils = XingYunUtils()
        val imageSrc = myUtils.getTheImageUrl(data.image)
        Glide.with(context!!).load(imageSrc).centerCrop().into(this.movieImage)
        this.itemSubTitle.text = data.blurb
        this.titleView.text = data.name
        // Movies show douban_score with the 分 suffix, so "8.5" becomes "8.5 分"; series and anime
        // show remarks instead.
        this.timeView.text = data.douban_score + " 分"
        // setOnClickListener replaces any earlier listener, so a recycled holder opens the item it
        // was last bound to.
        this.itemView.setOnClickListener {
            val currentVC = TVSOUApp.currentActivity
            val intent = Intent(currentVC, PlayVideoActivity::class.java)
            // The whole model travels as one JSON string extra under PLAY_MODEL_KEY, with the
            // category number beside it under PLAY_TYPE_KEY.
            val modelJson = Gson().toJson(data)
            intent.putExtra(PlayVideoControl.PLAY_MODEL_KEY,modelJson)
            intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY,0)
            currentVC!!.startActivity(intent)
        }
    }

    public fun setTheMoviePosition(index:Int,useWidth:Double){
        val layoutParamsTemp = this.itemView.layoutParams
        // The cast requires the parent to give this item margin-capable layout params; any other
        // kind throws ClassCastException.
        val layoutParams = layoutParamsTemp as ViewGroup.MarginLayoutParams
        val pxForDP = ProCtrManager.manager.pxScale
        Log.d("the widths","the width " + layoutParams.width)
        // Positions 2, 5, 8 and so on, the last of each group of three, also get a right margin.
        // Index 5 gives 5 % 3 = 2, while index 4 gives 1 and keeps a right margin of 0. Each
        // margin is 10 × pxScale, truncated by toInt, so a scale of 2.75 gives 27.
        if (index % 3 == 2){
            layoutParams.setMargins((10 * pxForDP).toInt(),0,(10 * pxForDP).toInt(),(10 * pxForDP).toInt())
        }else{
            layoutParams.setMargins((10 * pxForDP).toInt(),0,0,(10 * pxForDP).toInt())
        }
        // Assigning the params back asks for a new layout, so the new margins take effect.
        this.itemView.layoutParams = layoutParams
    }

    //电视剧
    public fun setTheSerialData(data: NewMoviesModel){
        val context = TVSOUApp.commonContext
        val myUtils = XingYunUtils()
        val imageSrc = myUtils.getTheImageUrl(data.image)
        Glide.with(context!!).load(imageSrc).centerCrop().into(this.movieImage)
        this.itemSubTitle.text = data.blurb
        this.titleView.text = data.name
        // Series show remarks in the third label, not a score.
        this.timeView.text = data.remarks

        this.itemView.setOnClickListener {
            val currentVC = TVSOUApp.currentActivity
            val intent = Intent(currentVC, PlayVideoActivity::class.java)
            val modelJson = Gson().toJson(data)
            intent.putExtra(PlayVideoControl.PLAY_MODEL_KEY,modelJson)
            intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY,1)
            currentVC!!.startActivity(intent)
        }
    }


    /**
     * Same steps as setTheSerialData, except that PLAY_TYPE_KEY is 2.
     */
    public fun setTheAnimeData(data: NewMoviesModel){
        val context = TVSOUApp.commonContext
        val myUtils = XingYunUtils()
        val imageSrc = myUtils.getTheImageUrl(data.image)
        Glide.with(context!!).load(imageSrc).centerCrop().into(this.movieImage)
        this.itemSubTitle.text = data.blurb
        this.titleView.text = data.name
        this.timeView.text = data.remarks

        this.itemView.setOnClickListener {
            val currentVC = TVSOUApp.currentActivity
            val intent = Intent(currentVC, PlayVideoActivity::class.java)
            val modelJson = Gson().toJson(data)
            intent.putExtra(PlayVideoControl.PLAY_MODEL_KEY,modelJson)
            intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY,2)
            currentVC!!.startActivity(intent)
        }
    }

}
