/*
 * Shows a footer text that tells the user, based on hasMore, whether a tap loads more items or
 * nothing more is left.
 */
package com.example.tvsou.mainPage.home.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R

class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView:TextView = view.findViewById(R.id.textView)

    fun setTheLoadMore(hasMore:Boolean){
        if (hasMore){
            titleView.setText("点击加载更多...")
        }else{
            titleView.setText("没有更多数据了")
        }
    }
}
