/*
 * Shows a full-screen comment panel over a given ConstraintLayout, where the user can post a
 * comment or a reply. addTheSelView inflates the panel and wires the close and send controls and
 * the list callbacks, then attaches the panel. sendTheComment reads the text box and posts through
 * the view model: as a reply if a comment was picked, otherwise as a top-level comment.
 * closeTheView detaches the panel and drops the view model's refresh callback. The comment field
 * holds the reply target between a tap in the list and the next send.
 */
package com.example.tvsou.mainPage.playVideo.shortPlay.view

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.playVideo.shortPlay.model.CommentModel
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortVideoViewModel
import com.example.tvsou.manager.UserInfoManager

class ShortPCommentView {

    var superView : ConstraintLayout? = null
    var selView : ConstraintLayout? = null
    /**
     * Read and cleared by sendTheComment and nulled by closeTheView, so sendTheComment must not
     * run after closeTheView, because it force-unwraps this field.
     */
    var replyText : EditText? = null

    /**
     * Holds the same view model as playviewModel; it is kept so that closeTheView can unhook the
     * refresh callback.
     */
    var comviewModel : PlayShortVideoViewModel? = null
    var playviewModel : PlayShortVideoViewModel? = null
    var adapter : PlayShortVideoCommentAdapter? = null
    /**
     * The reply target: when it is non-null, the next send goes out as a reply to it, and the
     * field is then reset to null.
     */
    var comment : CommentModel? = null

    /**
     * Must run while TVSOUApp.currentActivity is non-null, because that activity is
     * force-unwrapped and later used to reach the keyboard service.
     */
    fun addTheSelView(view : ConstraintLayout, viewModel: PlayShortVideoViewModel) {
        val context = TVSOUApp.commonContext
        val activity = TVSOUApp.currentActivity!!

        playviewModel = viewModel
        comviewModel = viewModel
        superView = view

        val frameView = LayoutInflater.from(context).inflate(R.layout.view_shortplay_comment,null)

        val layoutParam = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            PixelFormat.TRANSLUCENT
        )
        layoutParam.gravity = Gravity.BOTTOM

        selView = frameView as ConstraintLayout


        val colseBtn = frameView.findViewById<LinearLayout>(R.id.colseBtn)
        colseBtn.setOnClickListener { closeTheView() }

        val sendBtn = frameView.findViewById<TextView>(R.id.sendTextBtn)
        sendBtn.setOnClickListener { sendTheComment() }

        this.replyText = frameView.findViewById(R.id.sendEditText)
        // Returns true for the Done action or an Enter key-down, hides the keyboard and sends. Any
        // other action returns false so that default handling still applies; for example, an Enter
        // key-up sends nothing.
        this.replyText!!.setOnEditorActionListener { v, actionId, event ->
            val back : Boolean
            if (actionId == EditorInfo.IME_ACTION_DONE){
                back = true
            }else if((event != null && KeyEvent.KEYCODE_ENTER == event.keyCode) && (KeyEvent.ACTION_DOWN == event.action)) {
                back = true
            }else{
                back = false
            }
            if (back == true){
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(this.replyText!!.windowToken, 0)

                this.sendTheComment()
            }
            back
        }

        // Each time the view model finishes loading comments, the adapter gets the current list
        // and is fully redrawn.
        viewModel.getTheCommentDataFinishBlock = {
            this.adapter!!.comList = viewModel.commentList
            this.adapter!!.notifyDataSetChanged()
        }

        val recyclerViw = frameView.findViewById<RecyclerView>(R.id.recyclerView)
        this.adapter = PlayShortVideoCommentAdapter(viewModel.commentList)
        // Tapping reply on a list item focuses the text box, opens the keyboard and records that
        // item as the reply target.
        this.adapter!!.replyMsgBlock = {
            this.replyText!!.requestFocus()
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(this.replyText!!, 1)
            this.comment = it
            sendTheComment()
        }
        this.adapter!!.likeMsgBlock = {
            viewModel.sendTheLikeMsgToCommont(it)
        }
        recyclerViw.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        recyclerViw.adapter = this.adapter

        view.addView(frameView,layoutParam)
    }

    /**
     * Does nothing unless the user is logged in and the box holds at least one character. The box
     * is cleared before the message goes to the view model.
     */
    fun sendTheComment(){
        val loggedIn = UserInfoManager.manager.judgeTheUserIsLogin()
        if (loggedIn == false){

        }else{
            val msg = this.replyText!!.text.toString()
            if (msg.length > 0){
                this.replyText!!.setText("")
                // A pending reply target sends the message through sendTheCommentMsgToCommont and
                // is then cleared, so only one message replies to it.
                if (this.comment != null){
                    playviewModel?.sendTheCommentMsgToCommont(msg,this.comment!!)
                    this.comment = null
                }else{
                    playviewModel?.sendTheCommentMsg(msg)
                }
            }
        }
    }

    /**
     * Expects a matching earlier addTheSelView call; because of the force-unwraps, a second call
     * without re-adding throws.
     */
    fun closeTheView(){
        val activity = TVSOUApp.currentActivity!!
        superView!!.removeView(selView)
        selView = null
        superView = null

        // Unhooked before the field is nulled, so the view model stops refreshing an adapter whose
        // panel is gone.
        comviewModel!!.getTheCommentDataFinishBlock = null
        comviewModel = null

        replyText = null
    }
}
