/*
 * Feeds the recommendation grid inside the recommend row of the search home list. It creates one
 * cell per string in viewModel.recommend, inflates every cell from the same layout and shows the
 * string as its title.
 */
package com.example.tvsou.mainPage.search.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.mainPage.search.model.SearchViewModel

//推荐使用
class SearchRecomAdapter(var viewModel: SearchViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.recommend.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val recomItemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_search_recomiten, parent, false)
        return SearchRecomItemViewHolder(recomItemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val theItemHolder = holder as SearchRecomItemViewHolder
        // Binding only sets the title; the adapter attaches no click action to these cells.
        theItemHolder.titleView.text = viewModel.recommend[position]
    }

    /** 每个位置使用独立的视图类型 */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
