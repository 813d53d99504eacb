/*
 * Fills one actor avatar. Glide loads the address from XingYunUtils.getTheImageUrl and crops it to
 * a circle, and the name goes into the title. A click turns the whole TheActorModel into JSON with
 * Gson and starts StarMovieActivity with it under ACTOR_MODEL_KEY.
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
import com.example.tvsou.mainPage.home.starMovie.StarMovieActivity
import com.example.tvsou.mainPage.home.viewModel.TheActorModel
import com.example.tvsou.utils.XingYunUtils
import com.google.gson.Gson

class HomeMovieStarViewHolder(view:View):RecyclerView.ViewHolder(view) {
    val movieImage:ImageView
    val titleView:TextView
    init {
        this.movieImage = view.findViewById(R.id.itemImage)
        this.titleView = view.findViewById(R.id.itemTitle)
    }

    public fun setTheStarData(data: TheActorModel){
        // TVSOUApp.commonContext must be non-null here, and so must TVSOUApp.currentActivity at
        // click time; the !! calls throw otherwise.
        val context = TVSOUApp.commonContext
        val myUtils = XingYunUtils()
        val imageSrc = myUtils.getTheImageUrl(data.image)
        Glide.with(context!!).load(imageSrc).circleCrop().into(this.movieImage)
        this.titleView.text = data.name
        this.itemView.setOnClickListener {
            val currentVC = TVSOUApp.currentActivity
            val intent = Intent(currentVC, StarMovieActivity::class.java)
            intent.putExtra(StarMovieActivity.ACTOR_MODEL_KEY,Gson().toJson(data))
            currentVC!!.startActivity(intent)
        }
    }

}
