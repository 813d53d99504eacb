/*
 * Caches the title and value TextViews of a non-avatar row. They are looked up once when the
 * holder is created, so the adapter can fill them on each bind.
 */
package com.example.tvsou.mainPage.mine.setting.editInfo.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R

class EditInfoItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    var titleView: TextView
    var contentText: TextView
    init {
        titleView = view.findViewById(R.id.titleView)
        contentText = view.findViewById(R.id.contentText)
    }
}
