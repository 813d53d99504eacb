/*
 * Finds the row's avatar, name, follow label, more icon and more tap area once by id when the
 * holder is created, so binding does not search the layout again.
 */
package com.example.tvsou.mainPage.mine.setting.follow.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R

class FollowMainViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val itemImage: ImageView = view.findViewById(R.id.itemImage)
    val itemTitle: TextView = view.findViewById(R.id.nameText)
    val followText: TextView = view.findViewById(R.id.followText)
    val moreView: ImageView = view.findViewById(R.id.moreView)
    val moreLayout: LinearLayout = view.findViewById(R.id.moreLayout)
}
