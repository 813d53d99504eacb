/*
 * Holds one search history row: the text view for the query and the layout that acts as its delete
 * button.
 */
package com.example.tvsou.mainPage.search.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R

//搜索历史
class SearchHisViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.searchName)
    val delBtn: LinearLayout = view.findViewById(R.id.clearLayout)
}
