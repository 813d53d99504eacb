/*
 * Binds the banner section of the global page: a horizontal strip of top_banner thumbnails above a
 * large banner. The large banner shows the entry at viewModel.advSelNum with its title and
 * describe text. The strip's adapter writes advSelNum and this holder reads it on each bind.
 * Tapping the large banner opens PlayShortVideoActivity with that entry as Gson JSON under
 * PLAY_MODEL_KEY and 0 under PLAY_TYPE_KEY.
 */
package com.example.tvsou.mainPage.globle.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.globle.model.GlobalViewModel
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortController
import com.example.tvsou.utils.XingYunUtils
import com.google.gson.Gson

class GlobalSelAdvViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val recycleView: RecyclerView = view.findViewById(R.id.recyclerView)
    val bannerImage: ImageView = view.findViewById(R.id.itemImage)
    val titleView: TextView = view.findViewById(R.id.itemTitle)
    val subTitle: TextView = view.findViewById(R.id.itemSubTitle)


    fun setTheData(viewModel: GlobalViewModel) {
        val globalContext = TVSOUApp.commonContext

        // A new adapter is attached on every bind, so the strip reflects the current top_banner
        // list.
        val adapter = GlobalSelAdvAdapter(viewModel)
        recycleView.adapter = adapter
        recycleView.layoutManager = LinearLayoutManager(globalContext, LinearLayoutManager.HORIZONTAL, false)
        adapter.notifyDataSetChanged()

        // advSelNum has to be a valid index into top_banner; an empty list has no entry to show
        // here.
        val bannerData = viewModel.globalModel.top_banner[viewModel.advSelNum]
        val theImageUrl = XingYunUtils().getTheImageUrl(bannerData.image)
        Glide.with(globalContext!!)
            .load(theImageUrl)
            .centerCrop()
            .into(bannerImage)

        titleView.text = bannerData.title
        subTitle.text = bannerData.describe

        bannerImage.setOnClickListener {
            val selfAct = TVSOUApp.currentActivity
            val intent = Intent(selfAct, PlayShortVideoActivity::class.java);
            // bannerData is captured at bind time, so the tap sends the entry that was on screen,
            // not any later selection.
            val json: String = Gson().toJson(bannerData) // 将对象转换为 JSON 字符串

            intent.putExtra(PlayShortController.PLAY_MODEL_KEY, json)
            intent.putExtra(PlayShortController.PLAY_TYPE_KEY, 0)

            selfAct!!.startActivity(intent)
        }
    }
}
