/*
 * Drives the search home list, where each row's kind comes from viewModel.cellType. There are
 * search history rows, a recommend row that holds a nested grid, and blank filler rows for any
 * other type. getItemViewType returns the position, so onCreateViewHolder receives the position as
 * viewType and looks up the cell type directly. History rows read their text from
 * viewModel.historySearch at the same index, and their delete and re-search actions use that index
 * too.
 */
package com.example.tvsou.mainPage.search.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.baseView.BlankViewHolder
import com.example.tvsou.mainPage.search.model.SearchViewItemType
import com.example.tvsou.mainPage.search.model.SearchViewModel

//搜索主页
class SearchAdapter(var viewModel: SearchViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.cellType.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Because viewType equals the position here, indexing cellType with it gives the type of
        // the row being created.
        val cellType = viewModel.cellType[viewType]
        if (cellType == SearchViewItemType.searchItem) {
            val searchHistoryItemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_search_historyitem, parent, false)
            return SearchHisViewHolder(searchHistoryItemView)
        } else if (cellType == SearchViewItemType.recommend) {
            val recommendView = LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_search_recommend, parent, false)
            return SearchRecomViewHolder(recommendView)
        } else {
            // Any cell type other than searchItem or recommend gets the blank layout, and
            // onBindViewHolder leaves it unbound.
            val blankView = LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_blank, parent, false)
            return BlankViewHolder(blankView)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val cellType = viewModel.cellType[position]
        if (cellType == SearchViewItemType.searchItem) {
            val theHistoryHolder = holder as SearchHisViewHolder
            // historySearch is read at the row's own position, so history rows are expected at the
            // same indices in cellType as in historySearch.
            theHistoryHolder.titleView.text = viewModel.historySearch[position]
            theHistoryHolder.delBtn.setOnClickListener {
                // The entry is removed first, then the view model refreshes its history, then the
                // optional callback runs. A null callback is skipped by the safe call.
                viewModel.historySearch.removeAt(position)
                viewModel.refreshTheSearchHistory()
                viewModel.refreshTheResearchBlock?.invoke()
            }
            theHistoryHolder.itemView.setOnClickListener {
                viewModel.startResearchBlock?.invoke(viewModel.historySearch[position])
            }
        }

        if (cellType == SearchViewItemType.recommend) {
            val theRecomHolder = holder as SearchRecomViewHolder
            // Each bind hands the whole view model to the nested grid, which builds a new adapter
            // for it.
            theRecomHolder.setTheData(viewModel)
        }
    }

    /** 每个位置使用独立的视图类型 */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
