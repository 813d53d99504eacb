/*
 * Shows three counters from viewModel.getLike and opens FollowActivity from two tappable rows.
 * setTheData writes zan_count, attention_count and fans_count as text. It then attaches click
 * listeners: likeLayout sends the extra "type" as 0 and followLayout sends it as 1, so
 * FollowActivity can tell which row started it.
 */
package com.example.tvsou.mainPage.mine.view

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.mine.model.MineViewModel
import com.example.tvsou.mainPage.mine.setting.follow.FollowActivity

class MineFaceLikeViewHolder(view:View) : ViewHolder(view)
{
    val likeLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.likeLayout)
    val followLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.followLayout)
    //获赞
    var getLike: TextView = view.findViewById<TextView>(R.id.getLike)
    //喜欢人数
    var likPerson: TextView = view.findViewById<TextView>(R.id.likePerson)
    //粉丝
    var follower: TextView = view.findViewById<TextView>(R.id.follower)

    /**
     * Can be called again on rebind; each call overwrites the three texts and replaces both
     * listeners.
     */
    fun setTheData(viewModel: MineViewModel)
    {
        getLike.text = viewModel.getLike.zan_count.toString()
        likPerson.text = viewModel.getLike.attention_count.toString()
        follower.text = viewModel.getLike.fans_count.toString()

        //设置点击事件
        likeLayout.setOnClickListener {
            // The activity is read when the tap happens, not at bind time; if
            // TVSOUApp.currentActivity is null then, the !! below throws.
            val context = TVSOUApp.currentActivity
            val intent = Intent(context,FollowActivity::class.java)
            intent.putExtra("type",0)
            context!!.startActivity(intent)
        }

        followLayout.setOnClickListener {
            val context = TVSOUApp.currentActivity
            val intent = Intent(context,FollowActivity::class.java)
            intent.putExtra("type",1)
            context!!.startActivity(intent)
        }
    }
}
