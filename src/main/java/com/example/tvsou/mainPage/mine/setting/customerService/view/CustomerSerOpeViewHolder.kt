/*
 * Holds an inflated operation-list item view, binding no subviews.
 */
package com.example.tvsou.mainPage.mine.setting.customerService.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CustomerSerOpeViewHolder(view:View):RecyclerView.ViewHolder(view) {
}
