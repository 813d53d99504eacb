/*
 * Gives a RecyclerView one row per entry in the view model's opeTypes. Each row is inflated from
 * the operation-item layout into a CustomerSerOpeViewHolder. Because the count is read on each
 * getItemCount call, list changes show only after the adapter is notified.
 */
package com.example.tvsou.mainPage.mine.setting.customerService.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.mine.setting.customerService.model.CustomerServiceViewModel

class CustomerSerOperateAdapter( var viewModel : CustomerServiceViewModel ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.opeTypes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.listitem_customerservice_opeitem,parent,false)
        val viewHolder = CustomerSerOpeViewHolder(itemView)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    /**
     * Each position is its own view type, so rows are never recycled across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
