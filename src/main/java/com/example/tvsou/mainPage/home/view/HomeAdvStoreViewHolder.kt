/*
 * Wraps a row view with no fields or binding code of its own.
 */
package com.example.tvsou.mainPage.home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HomeAdvStoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {

}
