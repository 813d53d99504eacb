/*
 * Shows the footer cell of the global list, whose label depends on whether more data can be
 * fetched.
 */
package com.example.tvsou.mainPage.globle.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R

class GlobalLoadMoreViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val titleView: TextView = view.findViewById(R.id.loadMore)


    /**
     * true picks the load-more label and false the no-more-data label.
     */
    fun setTheLoadMoreDataTitle(hasMore: Boolean) {
        if (hasMore == true) {
            titleView.setText("加载更多")
        } else {
            titleView.setText("没有更多数据了")
        }
    }

}
