/*
 * Holds the image and title views of one history row; they are looked up once when the holder is
 * created and filled by MineHistoryAdapter.
 */
package com.example.tvsou.mainPage.mine.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.example.tvsou.R

class MineHistoryItemViewHolder(view:View):ViewHolder(view)
{
    //图片
    val itemImage: ImageView = view.findViewById<ImageView>(R.id.itemImage)
    //标题
    val itemTitle: TextView = view.findViewById<TextView>(R.id.itemTitle)
}
