/*
 * Binds the horizontal history strip, with one item per entry of viewModel.hisData, each showing a
 * title and a center-cropped image. A tap serializes the whole entry to JSON with Gson. It then
 * starts PlayShortVideoActivity with that string under PLAY_MODEL_KEY, plus a play type derived
 * from the entry's type.
 */
package com.example.tvsou.mainPage.mine.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.mine.model.MineViewModel
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortController
import com.example.tvsou.utils.XingYunUtils
import com.google.gson.Gson

class MineHistoryAdapter(var viewModel:MineViewModel):RecyclerView.Adapter<ViewHolder>()
{
    override fun getItemCount(): Int {
        return viewModel.hisData.size
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only recycled for
     * the same position; onCreateViewHolder ignores the type and always inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.listitem_mine_historymsgitem,parent,false)
        return MineHistoryItemViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = viewModel.hisData[position]

        val commonContext = TVSOUApp.commonContext
        val item = holder as MineHistoryItemViewHolder
        //设置标题
        item.itemTitle.text = model.title
        val imageUrl = XingYunUtils().getTheImageUrl(model.image)
            //加载图片
        Glide.with(commonContext!!)
            .load(imageUrl)
            .centerCrop()
            .into(item.itemImage)

        //设置点击事件
        item.itemView.setOnClickListener {
            // The activity is taken at tap time; a null currentActivity makes the !! on the start
            // call throw.
            val currentActivity = TVSOUApp.currentActivity
            val gson = Gson()
            val videoModelString = gson.toJson(model)
            val intent = Intent(currentActivity,PlayShortVideoActivity::class.java)
            intent.putExtra(PlayShortController.PLAY_MODEL_KEY,videoModelString)

            //按视频类型传入播放类型
            if(model.type == "0")
            {
                intent.putExtra(PlayShortController.PLAY_TYPE_KEY,0)
            }else
            {
                intent.putExtra(PlayShortController.PLAY_TYPE_KEY,2)
            }
            currentActivity!!.startActivity(intent)
        }
    }
}
