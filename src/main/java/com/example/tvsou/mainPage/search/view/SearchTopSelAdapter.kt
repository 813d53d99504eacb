/*
 * Draws the result-category tabs from viewModel.selType and marks the tab at selNum with a visible
 * indicator image. Tapping another tab while no load is running stores the new selNum, redraws all
 * tabs and asks the view model to reload its data.
 */
package com.example.tvsou.mainPage.search.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.mainPage.search.model.SearchResultViewModel

class SearchTopSelAdapter(var viewModel: SearchResultViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.selType.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val topSelView = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_searchresult_seltypeitem, parent, false)
        return SearchTopSelViewHolder(topSelView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val theSelHolder = holder as SearchTopSelViewHolder
        theSelHolder.titleView.text = viewModel.selType[position]
        //显示选中状态
        if (viewModel.selNum == position) theSelHolder.itemImage.visibility = View.VISIBLE
        else theSelHolder.itemImage.visibility = View.INVISIBLE

        //点击事件
        theSelHolder.itemView.setOnClickListener {
            // Taps on the current tab do nothing, and so does any tap while isLoad is true.
            if (viewModel.selNum != position && !viewModel.isLoad) {
                viewModel.selNum = position
                // selNum is stored before the redraw, so every rebind compares against the new
                // selection.
                notifyDataSetChanged()
                viewModel.refreshAllDatas()
            }
        }
    }

    /** 每个位置使用独立的视图类型 */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
