/*
 * Feeds banner pages built from a list of TopAdvModel to the banner library, and each page shows
 * the item's image and name. Tapping the image opens PlayVideoActivity. The whole model travels to
 * the player as Gson JSON under PLAY_MODEL_KEY, and its type is copied as the play type.
 */
package com.example.tvsou.mainPage.home.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.TopAdvModel
import com.example.tvsou.mainPage.playVideo.moviePlay.PlayVideoActivity
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoControl
import com.example.tvsou.utils.XingYunUtils
import com.google.gson.Gson
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(mDatas: List<TopAdvModel>) :
    BannerAdapter<TopAdvModel, ImageAdapter.BannerViewHolder>(mDatas) {
    /**
     * Keeps the inflated views for one banner page; whiteView is looked up but never touched in
     * this adapter.
     */
    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemView: View = itemView
        var imageView = itemView.findViewById<ImageView>(R.id.itemImage)
        var titleView = this.itemView.findViewById<TextView>(R.id.titleView)
        var whiteView = this.itemView.findViewById<View>(R.id.whiteView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.listitem_home_banneritem, parent, false)
        // MATCH_PARENT for both sides, so each page fills the banner.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: TopAdvModel?, position: Int, size: Int) {
        val context = TVSOUApp.commonContext

        // The library passes a nullable holder and nullable data, and a page with either missing
        // is left unbound.
        if (holder!=null && data!=null) {
            val imageUrl = XingYunUtils().getTheImageUrl(data.image)
            Glide.with(context!!).load(imageUrl).centerCrop().into(holder.imageView)
            holder.titleView.setText(data.name)

            holder.imageView.setOnClickListener {
                val currentActivity = TVSOUApp.currentActivity
                val intent = Intent(
                    currentActivity,
                    PlayVideoActivity::class.java
                )

                val modelJson = Gson().toJson(data)
                intent.putExtra(PlayVideoControl.PLAY_MODEL_KEY, modelJson)

                // Only types 0, 1 and 2 set PLAY_TYPE_KEY, so any other type sends the intent
                // without it.
                if (data.type==0){
                    intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY,0)
                }
                if (data.type==1){
                    intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY,1)
                }
                if (data.type==2){
                    intent.putExtra(PlayVideoControl.PLAY_TYPE_KEY,2)
                }
                // The activity that is current at tap time starts the player and must be non-null,
                // or the !! throws.
                currentActivity!!.startActivity(intent)
            }
        }
    }


}
