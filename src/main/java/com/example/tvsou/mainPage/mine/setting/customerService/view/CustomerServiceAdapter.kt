/*
 * Shows the view model's testMsg entries as a chat-like list that alternates two row layouts by
 * position. Even positions use the server layout with CustomerServiceViewHolder, and odd ones use
 * the customer layout with CustomerServiceUserViewHolder. getItemViewType returns the position
 * itself, so the parity test on the view type in onCreateViewHolder and the one on the position in
 * onBindViewHolder always agree.
 */
package com.example.tvsou.mainPage.mine.setting.customerService.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.mine.setting.customerService.model.CustomerServiceViewModel

class CustomerServiceAdapter(var viewModel: CustomerServiceViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return viewModel.testMsg.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType%2 == 0 ) {
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.listitem_customerservice_server,parent,false)
            val viewHolder = CustomerServiceViewHolder(itemView)
            return viewHolder
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.listitem_customerservice_customer,parent,false)
            val viewHolder = CustomerServiceUserViewHolder(itemView)
            return viewHolder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each entry is cast to CharSequence. Position 3 is odd, so view type 3 created a
        // CustomerServiceUserViewHolder, and the cast here matches it.
        if (position%2 == 0 ){
            (holder as CustomerServiceViewHolder).titleView.text = viewModel.testMsg.get(position) as CharSequence
        } else {
            (holder as CustomerServiceUserViewHolder).titleView.text = viewModel.testMsg.get(position) as CharSequence
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
