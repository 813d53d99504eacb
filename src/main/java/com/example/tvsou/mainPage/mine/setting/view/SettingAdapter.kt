/*
 * Shows one settings row per entry in SettingViewModel.cellTypes, all with the same layout.
 * onBindViewHolder hands each row its SettingItemType, so SettingItemViewHolder can set the title,
 * the switch or arrow, and any click target.
 */
package com.example.tvsou.mainPage.mine.setting.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.mainPage.mine.model.SettingItemType
import com.example.tvsou.mainPage.mine.model.SettingViewModel

class SettingAdapter(var viewModel: SettingViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.cellTypes.size
    }

    /**
     * Each position is its own view type, so a holder is only reused at the position it was made
     * for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout, whatever its type.
        return SettingItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_setting_itemset,parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = viewModel.cellTypes[position]
        (holder as SettingItemViewHolder).setTheDatas(viewModel,itemType)
    }

}
