/*
 * Shows the row of category titles above the short-video list and tracks the chosen one in
 * viewModel.topSelNum. The chosen title is drawn at 20sp bold and the others at 15sp normal, and
 * the title at index 3 also shows frontIcon. Tapping another title switches the category and asks
 * the view model to reload.
 */
package com.example.tvsou.mainPage.shortVideo.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.shortVideo.model.ShortVideoViewModel
import com.example.tvsou.manager.UserInfoManager

class ShortVideoTopSelAdapter(var viewModel: ShortVideoViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return viewModel.topSelTitles.size
    }
    /**
     * Returning the position gives each title its own view type, so holders are not reused across
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_shortvideo_topselitem, parent, false)
        val holder: RecyclerView.ViewHolder = ShortVideoTopSelViewHolder(view)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ShortVideoTopSelViewHolder
        itemHolder.titleView.text = viewModel.topSelTitles[position]

        if(position == viewModel.topSelNum){
            itemHolder.titleView.textSize = 20f
            itemHolder.titleView.setTypeface(null, Typeface.BOLD)
        } else {
            itemHolder.titleView.textSize = 15f
            itemHolder.titleView.setTypeface(null, Typeface.NORMAL)
        }

        if(position == 3){
            itemHolder.frontIcon.visibility = View.VISIBLE
        } else {
            itemHolder.frontIcon.visibility = View.GONE
        }

        itemHolder.itemView.setOnClickListener {
            val manager = UserInfoManager.manager
            // The switch is ignored when the title is already selected, while viewModel.isLoad is
            // true, or when judgeTheUserIsLogin returns false.
            if(position != viewModel.topSelNum && (viewModel.isLoad == false) && manager.judgeTheUserIsLogin()){
                viewModel.topSelNum = position
                // Rebinds every title so the old selection loses its bold 20sp style and the new
                // one gains it.
                notifyDataSetChanged()
                viewModel.page = 1 // 更换之后进行新的请求
                viewModel.reloadAllData()
            }
        }
    }
}
