/*
 * Holds the inflated reply row view for the system message adapter.
 */
package com.example.tvsou.mainPage.mine.setting.systemMsg.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SystemMsgReplyViewHolder(view : View) : RecyclerView.ViewHolder(view) {

}
