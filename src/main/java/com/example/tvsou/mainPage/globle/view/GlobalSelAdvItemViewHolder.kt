/*
 * Holds the single image view of one thumbnail in the banner strip, filled by GlobalSelAdvAdapter.
 */
package com.example.tvsou.mainPage.globle.view

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R

class GlobalSelAdvItemViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val itemImage: ImageView = view.findViewById(R.id.itemImage)


}
