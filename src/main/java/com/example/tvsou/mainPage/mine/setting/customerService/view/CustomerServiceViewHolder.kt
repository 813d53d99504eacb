/*
 * Holds a server-side message row, caching its msgText TextView once at construction for
 * CustomerServiceAdapter's even positions.
 */
package com.example.tvsou.mainPage.mine.setting.customerService.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R

class CustomerServiceViewHolder(view:View):RecyclerView.ViewHolder(view) {
    val titleView : TextView
    init {
        titleView = view.findViewById(R.id.msgText)
    }
}
