/*
 * Binds MovieBanner items to banner pages that show their wide image, and opens PlayVideoActivity
 * on a tap. Unlike ImageAdapter, this adapter takes the play type from the shared HomeViewModel's
 * current topSelNum. The same banner item therefore plays with whatever category is selected at
 * tap time.
 */
package com.example.tvsou.mainPage.home.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel
import com.example.tvsou.mainPage.home.viewModel.MovieBanner
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel
import com.example.tvsou.mainPage.playVideo.moviePlay.PlayVideoActivity
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoControl
import com.example.tvsou.utils.XingYunUtils
import com.google.gson.Gson
import com.youth.banner.adapter.BannerAdapter

class MovieBannerAdapter(mDatas: List<MovieBanner>,val viewModel: HomeViewModel) :
    BannerAdapter<MovieBanner, MovieBannerViewHolder>(mDatas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MovieBannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.listitem_home_banneritem, parent, false)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        return MovieBannerViewHolder(view)
    }

    override fun onBindView(
        holder: MovieBannerViewHolder?,
        data: MovieBanner?,
        position: Int,
        size: Int
    ) {
        val context = TVSOUApp.commonContext

        if (holder!=null && data!=null) {
            val imageUrl = XingYunUtils().getTheImageUrl(data.horizontal_image)
            Glide.with(context!!).load(imageUrl).centerCrop().into(holder.imageView)

            // The shared banner layout's whiteView is hidden on every bind, and the title is not
            // set for these pages.
            holder.whiteView.setVisibility(View.GONE)
            holder.imageView.setOnClickListener {
                // Only id and name are copied into a fresh NewMoviesModel, so the player receives
                // just those two fields in the JSON.
                val model = NewMoviesModel()
                model.id = data.id
                model.name = data.name

                val currentActivity = TVSOUApp.currentActivity
                val intent = Intent(
                    currentActivity,
                    PlayVideoActivity::class.java
                )

                val modelJson = Gson().toJson(model)
                intent.putExtra(PlayVideoControl.PLAY_MODEL_KEY, modelJson)
                // Category 1 maps to type 0, 2 to 1 and 3 to 2; when topSelNum is 0, no play type
                // is added.
                if (viewModel.topSelNum==1){
                    intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY,0)
                }
                if (viewModel.topSelNum==2){
                    intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY,1)
                }
                if (viewModel.topSelNum==3){
                    intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY,2)
                }
                // As in ImageAdapter, a non-null current activity is required at tap time.
                currentActivity!!.startActivity(intent)
            }
        }
    }


}
