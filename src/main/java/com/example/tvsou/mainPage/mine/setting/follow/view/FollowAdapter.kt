/*
 * Binds each entry of viewModel.searchData into a row with avatar, nickname and a follow label,
 * and picks the row's behaviour from viewModel.topSelType. When topSelType is 0, the label is
 * fixed and tapping the more area confirms and then calls stopFollowThePerson. Otherwise the label
 * follows is_attention, and tapping it flips that flag locally and calls startFollowPerson or
 * stopFollowPerson. The more area then confirms a sendTheDelFollowerPerson call. The adapter keeps
 * no list of its own, so data changes must happen in the view model and be followed by a notify
 * call.
 */
package com.example.tvsou.mainPage.mine.setting.follow.view

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.mine.setting.follow.model.FollowViewModel
import com.example.tvsou.utils.XingYunUtils

// 粉丝关注列表
class FollowAdapter(var viewModel: FollowViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The count is read live from searchData, so it only changes on screen after a notify call.
     */
    override fun getItemCount(): Int {
        return viewModel.searchData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FollowMainViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_follow_mainitem, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates FollowMainViewHolder.
        val viewHolder = holder as FollowMainViewHolder
        val model = viewModel.searchData[position]

        // The raw avatar value goes through getTheImageUrl before Glide loads it.
        val readyImageUrl = XingYunUtils().getTheImageUrl(model.avatar)
        // Glide is tied to the app-wide context, not to the row view, and the !! throws if
        // commonContext is null.
        Glide.with(TVSOUApp.commonContext!!).load(readyImageUrl).centerCrop().into(viewHolder.itemImage)
        viewHolder.itemTitle.text = model.nickname

        // topSelType is the tab index set by FollowTopAdapter: 0 takes this branch and any other
        // index takes the else branch.
        if(viewModel.topSelType == 0){
            viewHolder.followText.text = "已关注"

            viewHolder.moreLayout.setOnClickListener {
                // The dialog needs an activity context, and the cast throws if currentActivity is
                // null or not a Context.
                val builder = AlertDialog.Builder(TVSOUApp.currentActivity as Context)
                builder.setTitle("提示")
                    .setMessage("确定要取消关注吗？")
                    .setPositiveButton("确定"){ di,i ->

                        this.viewModel.stopFollowThePerson(model.id)

                        di.dismiss()
                    }
                    .setNegativeButton("取消"){ di, i ->
                        di.dismiss()
                    }
                builder.create().show()
            }
        }else{
            // Only 0 counts as not followed back; any other value shows the mutual label.
            if(model.is_attention == 0){
                viewHolder.followText.text = "回关"
                viewHolder.followText.setOnClickListener {
                    // The flag is changed before the call so the redraw shows the new state at
                    // once, e.g. 0 becomes 1 and the next bind takes the mutual branch.
                    model.is_attention = 1

                    this.viewModel.startFollowPerson(model.id)

                    // Rebinding every row reruns onBindViewHolder, which swaps this row's label
                    // and click listener.
                    notifyDataSetChanged()
                }
            }else{
                viewHolder.followText.text = "互相关注"
                viewHolder.followText.setOnClickListener {
                    // This mirrors the branch above in the other direction: 1 becomes 0, so the
                    // next bind shows the follow-back label.
                    model.is_attention = 0

                    this.viewModel.stopFollowPerson(model.id)

                    notifyDataSetChanged()
                }
            }

            // In this branch both followText and moreLayout get listeners, while the topSelType 0
            // branch sets only moreLayout.
            viewHolder.moreLayout.setOnClickListener {
                val builder = AlertDialog.Builder(TVSOUApp.currentActivity as Context)
                builder.setTitle("提示")
                    .setMessage("确定要删除该粉丝吗？")
                    .setPositiveButton("确定"){ di,i ->

                        this.viewModel.sendTheDelFollowerPerson(model.id)

                        di.dismiss()
                    }
                    .setNegativeButton("取消"){ di, i ->
                        di.dismiss()
                    }
                builder.create().show()
            }
        }
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
