/*
 * Fills one settings row from a SettingItemType. The title comes from the view model.
 * personalRecommend rows show the switch image instead of the arrow. accountSafe and systemInfo
 * rows open their activity when tapped, and that navigation starts from TVSOUApp.currentActivity
 * rather than from the row's own context.
 */
package com.example.tvsou.mainPage.mine.setting.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.mine.model.SettingItemType
import com.example.tvsou.mainPage.mine.model.SettingViewModel
import com.example.tvsou.mainPage.mine.setting.accountSafe.AccountSafeActivity
import com.example.tvsou.mainPage.mine.setting.systemMsg.SystemMsgActivity

class SettingItemViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val switch: ImageView = itemView.findViewById(R.id.switchBtn)
    val titleView: TextView = itemView.findViewById(R.id.itemTitle)
    val arrow: ImageView = itemView.findViewById(R.id.arrowImage)

    /**
     * Visibility is set in both branches, so a rebound holder never keeps the other type's switch
     * or arrow state.
     */
    public fun setTheDatas(viewModel: SettingViewModel, type: SettingItemType) {

        titleView.text = viewModel.getTheSettingTitle(type)
        if (type == SettingItemType.personalRecommend) {
            switch.visibility = View.VISIBLE
            arrow.visibility = View.GONE
        } else {
            switch.visibility = View.GONE
            arrow.visibility = View.VISIBLE
        }

        if (type == SettingItemType.accountSafe) {
            // Tapping needs TVSOUApp.currentActivity to be set; if it is null, the !! throws
            // NullPointerException.
            itemView.setOnClickListener {
                val ctx = TVSOUApp.currentActivity!!
                val jumpIntent = Intent(ctx,AccountSafeActivity::class.java)
                ctx.startActivity(jumpIntent)
            }
        }

        if (type == SettingItemType.systemInfo) {
            itemView.setOnClickListener {
                val ctx = TVSOUApp.currentActivity!!
                val jumpIntent = Intent(ctx,SystemMsgActivity::class.java)
                ctx.startActivity(jumpIntent)
            }
        }
    }

}
