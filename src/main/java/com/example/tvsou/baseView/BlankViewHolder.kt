/*
 * A ViewHolder that only wraps the given view and adds nothing.
 */
package com.example.tvsou.baseView

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BlankViewHolder(view: View) : RecyclerView.ViewHolder(view) {

}
