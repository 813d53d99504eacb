/*
 * Feeds the two-column grid nested in the global page, with one cell per entry of
 * viewModel.searchData, each bound by GlobalBotListItemViewHolder. Tapping a cell serializes that
 * entry to JSON with Gson. It then opens PlayShortVideoActivity from TVSOUApp.currentActivity,
 * passing the JSON under PLAY_MODEL_KEY and 0 under PLAY_TYPE_KEY.
 */
package com.example.tvsou.mainPage.globle.view

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.globle.model.GlobalViewModel
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortController
import com.google.gson.Gson

/**
 * Inner grid adapter over viewModel.searchData.
 */
class GlobalBotlistAdapter(var viewModel: GlobalViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.searchData.size
    }

    /**
     * Every position becomes its own view type, so holders are not shared between positions;
     * onCreateViewHolder ignores the value and inflates the same layout each time.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_global_itemmovie, parent, false)

        return GlobalBotListItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val holder = holder as GlobalBotListItemViewHolder

        holder.setTheMovieData(viewModel.searchData[position])

        Log.d("加载数据", "加载数据 " + position.toString())

        holder.itemView.setOnClickListener {
            val selfAct = TVSOUApp.currentActivity
            val intent = Intent(selfAct, PlayShortVideoActivity::class.java);
            // searchData is read when the click happens, using the captured position, so the entry
            // sent is whatever the list holds at that index at that moment.
            val json: String = Gson().toJson(viewModel.searchData[position]) // 将对象转换为 JSON 字符串

            intent.putExtra(PlayShortController.PLAY_MODEL_KEY, json)
            intent.putExtra(PlayShortController.PLAY_TYPE_KEY, 0)

            selfAct!!.startActivity(intent);
        }

    }


}
