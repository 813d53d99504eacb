/*
 * Shows one reply under a comment: avatar, name, text, time and like count, with the like icon and
 * color following is_star. Taps on the row ask for a reply, and taps on the like icon toggle the
 * like in place. Both act only for a logged-in user, and each reports the tapped CommentModel
 * through a callback set by PlayVideoCommentAdapter.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.playVideo.shortPlay.model.CommentModel
import com.example.tvsou.manager.UserInfoManager
import com.example.tvsou.utils.LBConstent
import com.example.tvsou.utils.XingYunUtils

class PlayVideoCommentRepView(view: View) : RecyclerView.ViewHolder(view) {
    val faceImage = view.findViewById<ImageView>(R.id.itemImage)
    val nameText = view.findViewById<TextView>(R.id.nameText)
    val contentText = view.findViewById<TextView>(R.id.contentText)
    val replyTime = view.findViewById<TextView>(R.id.replyTime)
    val likeText = view.findViewById<TextView>(R.id.likeText)
    val likeImage = view.findViewById<ImageView>(R.id.likeImage)

    var replyMsgBlock:((CommentModel)->Unit)? = null
    var likeMsgBlock:((CommentModel)->Unit)? = null

    fun setTheCommentData(data: CommentModel, firstCom: CommentModel) {

        var context = TVSOUApp.commonContext
        var theUrl = XingYunUtils().getTheImageUrl(data.user_info.avatar)
        Glide.with(context!!).load(theUrl).circleCrop().into(faceImage)

        nameText.text = data.user_info.nickname
        contentText.text = data.content
        // A reply whose pid is not the top comment's id answers another reply, so its text is
        // prefixed with 回复 and the nickname from to_user_info.
        if (data.pid != firstCom.id) {
            contentText.text = "回复 "+data.to_user_info.nickname+" "+data.content
        }
        likeText.text = "${data.star}"
        replyTime.text = "${data.time} · 回复"

        // Only 0 counts as not liked here; any other value shows the red icon and orange count.
        if (data.is_star == 0) {
            likeImage.setBackgroundResource(R.drawable.home_like)
            likeText.setTextColor(Color.parseColor(LBConstent.mainTextColor))
        } else {
            likeImage.setBackgroundResource(R.drawable.shortvideoplay_like_red)
            likeText.setTextColor(Color.parseColor(LBConstent.mainOrangeColor))
        }

        itemView.setOnClickListener {
            if (UserInfoManager.manager.judgeTheUserIsLogin())
            {
                replyMsgBlock?.invoke(data)
            }
        }
        likeImage.setOnClickListener {
            if (UserInfoManager.manager.judgeTheUserIsLogin()) {
                // The toggle edits the bound CommentModel directly and updates the views before
                // the callback runs; for example, star 5 with is_star 0 becomes star 6 with
                // is_star 1.
                if (data.is_star == 1) {
                    data.is_star = 0
                    likeImage.setBackgroundResource(R.drawable.home_like)
                    likeText.setTextColor(Color.parseColor(LBConstent.mainTextColor))
                    data.star = data.star - 1
                    likeText.text = "${data.star}"
                } else {
                    data.is_star = 1
                    likeImage.setBackgroundResource(R.drawable.shortvideoplay_like_red)
                    likeText.setTextColor(Color.parseColor(LBConstent.mainOrangeColor))
                    data.star = data.star + 1
                    likeText.text = "${data.star}"
                }
                // The callback receives the already-changed model, so it sees the new is_star and
                // star values.
                likeMsgBlock?.invoke(data)
            }
        }

    }

}
