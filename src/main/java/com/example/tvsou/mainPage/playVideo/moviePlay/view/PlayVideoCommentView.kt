/*
 * Binds one comment row: avatar, name, text, time, like count and like state, plus a nested
 * vertical list of its replies. Row taps and like taps act only when UserInfoManager reports a
 * logged-in user. The reply and like callbacks of the nested PlayVideoCommentAdapter are passed on
 * to this holder's replyMsgBlock and likeMsgBlock, so the owner sets one pair of callbacks for
 * both levels.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.playVideo.shortPlay.model.CommentModel
import com.example.tvsou.manager.UserInfoManager
import com.example.tvsou.utils.LBConstent
import com.example.tvsou.utils.XingYunUtils

class PlayVideoCommentView(view: View):RecyclerView.ViewHolder(view) {

    val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)

    val faceImage:ImageView = view.findViewById(R.id.itemImage)
    val nameText:TextView = view.findViewById(R.id.nameText)
    val contentText:TextView = view.findViewById(R.id.contentText)

    val replyTime:TextView = view.findViewById(R.id.replyTime)

    val likeText:TextView = view.findViewById(R.id.likeText)
    val likeImage:ImageView = view.findViewById(R.id.likeImage)


    /**
     * Both blocks are read when a tap happens, not when the row is bound, so they may be set
     * before or after setTheReplyData; if they are null, taps do nothing.
     */
    var replyMsgBlock:((CommentModel) -> Unit)? = null //发起回复
    var likeMsgBlock:((CommentModel) -> Unit)? = null //点赞


    /**
     * Must run on every bind: the click listeners are set again so they capture the current
     * CommentModel and not one from an earlier recycled row.
     */
    fun setTheReplyData(data: CommentModel){

        val context = TVSOUApp.commonContext


        val  coverUrl = XingYunUtils().getTheImageUrl(data.user_info.avatar)
        // TVSOUApp.commonContext must be set before binding, or the !! throws.
        Glide.with(context!!)
            .load(coverUrl)
            .circleCrop()
            .into(faceImage)


        nameText.text = data.user_info.nickname
        contentText.text = data.content
        likeText.text = data.star.toString()

        replyTime.text = data.time + " · 回复"

        if (data.is_star == 0){
            likeImage.setBackgroundResource(R.drawable.home_like)
            likeText.setTextColor(Color.parseColor( LBConstent.mainTextColor))
        }else{
            likeImage.setBackgroundResource(R.drawable.shortvideoplay_like_red)
            likeText.setTextColor(Color.parseColor(LBConstent.mainOrangeColor))
        }

        itemView.setOnClickListener {
                if (UserInfoManager.manager.judgeTheUserIsLogin()){
                    replyMsgBlock?.invoke(data)
            }
        }


        likeImage.setOnClickListener {

            if (UserInfoManager.manager.judgeTheUserIsLogin()){

                // Model and views change before likeMsgBlock runs: star 5 with is_star 0 becomes 6
                // with is_star 1 and the red icon, and another tap returns it to 5. The same
                // CommentModel object is changed, so a later rebind shows the new state.
                if (data.is_star == 1){
                    data.is_star = 0
                    likeImage.setBackgroundResource(R.drawable.home_like)
                    likeText.setTextColor(Color.parseColor( LBConstent.mainTextColor))
                    data.star -= 1
                    likeText.text = data.star.toString()
                }else{
                    data.is_star = 1
                    likeImage.setBackgroundResource(R.drawable.shortvideoplay_like_red)
                    likeText.setTextColor(Color.parseColor(LBConstent.mainOrangeColor))
                    data.star += 1
                    likeText.text = data.star.toString()
                }

                likeMsgBlock?.invoke(data)
            }

        }


        // A new adapter is built over this comment on every bind, so the reply list always follows
        // the current data.
        val myAdapter = PlayVideoCommentAdapter(data)
        recyclerView.adapter = myAdapter
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)

        myAdapter.replyMsgBlock = {
            replyMsgBlock?.invoke(it)
        }

        myAdapter.likeMsgBlock = {
            likeMsgBlock?.invoke(it) //点赞回复的数据
        }

    }
}
