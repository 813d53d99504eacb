/*
 * Holds the inflated systemMsg row view for the system message adapter.
 */
package com.example.tvsou.mainPage.mine.setting.systemMsg.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SystemMsgViewHolder(view: View): RecyclerView.ViewHolder(view) {

}
