/*
 * Shows the tab titles from viewModel.topSelTitle and marks the tab whose index equals
 * viewModel.topSelType. Tapping a different tab stores its index, redraws the tabs and asks the
 * view model to refresh. FollowAdapter reads the same topSelType to pick its row mode.
 */
package com.example.tvsou.mainPage.mine.setting.follow.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.mainPage.mine.setting.follow.model.FollowViewModel

/*
* 粉丝关注选择列表
* */
class FollowTopAdapter(var viewModel: FollowViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.topSelTitle.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FollowTopItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_follow_topitem, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val title = viewModel.topSelTitle[position]
        val viewHolder = holder as FollowTopItemViewHolder

        viewHolder.titleView.text = title
        // Comparing against topSelType means exactly one tab shows its marker while the index is
        // in range.
        if(position == viewModel.topSelType){
            viewHolder.serviceImage.visibility = View.VISIBLE
        }else{
            // INVISIBLE keeps the marker's space, so the titles do not shift when the selection
            // moves.
            viewHolder.serviceImage.visibility = View.INVISIBLE
        }

        viewHolder.itemView.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so no reload is triggered.
            if(this.viewModel.topSelType != position){
                this.viewModel.topSelType = position
                // The marker is redrawn first, and then the data reload is requested.
                notifyDataSetChanged()
                this.viewModel.refreshAllData()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
