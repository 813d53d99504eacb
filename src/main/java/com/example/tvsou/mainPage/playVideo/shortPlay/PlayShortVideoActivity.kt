/*
 * Runs a portrait player for short videos that the user pages through vertically, one full-screen
 * item at a time. onCreate reads the play type and the passed-in video from the intent into the
 * view model, then hands the view model and the view binding to the controller, and registers
 * callbacks that refresh the list or the info overlay when loads finish. The RecyclerView attach
 * listener is the playback hub: each attached item becomes the controller's current item, starts
 * playing and triggers detail and comment loads, and each detached item releases its player. A
 * one-second Timer tick drives the controller's bottom-bar refresh until onDestroy cancels it.
 */
package com.example.tvsou.mainPage.playVideo.shortPlay

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityPlayShortVideoBinding
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel
import com.example.tvsou.mainPage.playVideo.moviePlay.PlayVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortController
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortVideoViewModel
import com.example.tvsou.mainPage.playVideo.shortPlay.view.PlaySVItemViewHolder
import com.example.tvsou.mainPage.playVideo.shortPlay.view.PlayShortVideoAdapter
import com.example.tvsou.mainPage.playVideo.shortPlay.view.ShortPCommentView
import com.example.tvsou.mainPage.playVideo.shortPlay.view.ShortPSelSerialNumView
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.manager.UserInfoManager
import com.google.gson.Gson
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds a wake lock, the controller, the view model and the adapter for the lifetime of the
 * screen; the controller reads the binding and view model set on it in configTheData.
 */
class PlayShortVideoActivity : BaseActivity(){
    //view
    lateinit var viewBinding: ActivityPlayShortVideoBinding

    /**
     * Null until onCreate creates it; onResume and onPause acquire and release it.
     */
    var wakeLock: PowerManager.WakeLock? = null

    //各种内容的管理

    //控制器
    val controller: PlayShortController = PlayShortController()

    //viewModel
    val viewModel: PlayShortVideoViewModel = PlayShortVideoViewModel()

    /**
     * Assigned in configTheUI, so refreshTheViewShows needs configTheUI to have run.
     */
    lateinit var adapter: PlayShortVideoAdapter



    /*
    * 时间相关的定时器---
    */
    val timer = Timer()


    /**
     * 生命周期
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityPlayShortVideoBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // Window features have to be requested before setContentView, which is why this call comes
        // ahead of it.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so the video
        // can sit under the system bars.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Partial wake lock keeps the CPU running, and the window flag below the screen. The tag
        // string comes from PlayVideoActivity. It is held while the player is in front.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, PlayVideoActivity.WAKE_LOCK_TAG)
        // Acquired with no timeout and not counted, so the release in onPause frees it and
        // onResume takes it again.
        wakeLock!!.setReferenceCounted(false)
        wakeLock!!.acquire()
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(viewBinding.root)
        // configTheData goes first because it sets viewModel.playType, and configTheUI uses that
        // value to choose which controls to show.
        configTheData()
        configTheUI()
    }
    /*
    * 基础设置
     */
    fun configTheData(){
        /*
        * 加载数据---
         */
        loadThePlayData()
        /*
        * 给控制器提供数据和视图---
         */
        controller.viewModel = viewModel
        // The controller needs both references before configTheContrl runs; onDestroy sets them
        // back to null.
        controller.binding = viewBinding
        controller.configTheContrl()
        /*
        * 给viewModel配置数据有关的回传---
         */
        viewModel.getTheShortVideoFinishBlock = {
            runOnUiThread { refreshTheViewShows()}
        }
        //获取视频详情回调---
        viewModel.getTheVideoInfoDataFinishBlock = {
            runOnUiThread { refreshTheVideoInfoUI() }
        }
        //定位某一个位置---
        viewModel.thePageSelBlock = {
            scrollToPosition()

        }
        //传播时间的变化
        val timeTask = object : TimerTask(){
            // This runs on the Timer's own thread, not the main thread.
            override fun run() {
                refreshThePlayUI()
            }
        }
        // The first tick comes after 1000 ms, then one every 1000 ms until timer.cancel in
        // onDestroy.
        timer.schedule(timeTask, 1000,1000)
    }

    /*
    * 加载上一个界面传来的数据
     */
    fun loadThePlayData(){
        //获取到上一个界面传来的视频类型---
        var type = intent.getIntExtra(PlayShortController.PLAY_TYPE_KEY,0)
        // A missing extra gives type 0. Types 0 and 2 take the random-list path, and type 1 takes
        // the serial path in the attach listener.
        viewModel.playType = type
        val stringInfo = intent.getStringExtra(PlayShortController.PLAY_MODEL_KEY)
        // If there is no JSON extra, currentVideo keeps whatever the view model starts with.
        if (stringInfo != null){
            val video = Gson().fromJson(stringInfo,NewVideoModel::class.java)
            viewModel.currentVideo = video
        }
    }
    fun configTheUI(){
        //前后按钮---
        viewBinding.backLayout.setOnClickListener {
            // Back works in two steps: in landscape it returns to portrait and brings back the
            // three overlays that the full-screen button hid; in portrait it closes the screen.
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                viewBinding.fullLayout.visibility = View.VISIBLE
                viewBinding.userControl.userContrlMain.visibility = View.VISIBLE
                viewBinding.botControl.botControlMain.visibility = View.VISIBLE
            }
            else{
                finish()
            }
        }
        //全屏---
        viewBinding.fullLayout.setOnClickListener {
            // Going full screen hides fullLayout itself too, so the way back to portrait is the
            // back button.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            viewBinding.fullLayout.visibility = View.GONE
            viewBinding.userControl.userContrlMain.visibility = View.GONE
            viewBinding.botControl.botControlMain.visibility = View.GONE
        }

        //配置recyclerView的UI---
        adapter = PlayShortVideoAdapter(viewModel)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this,
            RecyclerView.VERTICAL,false)
        // The snap helper makes each fling settle on a single item, which gives the list its
        // page-by-page feel.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(viewBinding.recyclerView)
        //添加监听事件---
        viewBinding.recyclerView.addOnChildAttachStateChangeListener(object :RecyclerView.OnChildAttachStateChangeListener{
            // The most recently attached item becomes the controller's current item, and its
            // layout position becomes viewModel.page.
            override fun onChildViewAttachedToWindow(view: View) {
                val holder = viewBinding.recyclerView.getChildViewHolder(view) as PlaySVItemViewHolder
                Log.d("显示","Child Attached: ${holder.layoutPosition}")
                controller.currentItem = holder
                viewModel.page = holder.layoutPosition
                when(viewModel.playType){
                    1->{
                        // For type 1 the position is also kept in lastPageNum, and the info
                        // overlay refreshes right away from the current detail data.
                        viewModel.lastPageNum = holder.layoutPosition
                        refreshTheVideoInfoUI()
                        holder.startPlay()
                        // runBlocking returns only after the async block finishes, so
                        // getDataForSHow is set and both loads are called before this callback
                        // returns.
                        runBlocking {
                            async { viewModel.getDataForSHow = true
                                viewModel.getTheDetailData()
                                viewModel.getTheCommentData()
                            }
                        }

                    }
                    else->{
                        // Page 0 is the video passed in. Page n shows random item n-1, e.g. page 3
                        // shows randomData[2].
                        if (holder.layoutPosition == 0){
                            viewModel.detailVideo = viewModel.currentDetailVideo
                        }
                        else{
                            viewModel.detailVideo = viewModel.randomData[holder.layoutPosition-1]
                        }
                        // Dispatchers.Main posts this block, so the refresh and startPlay run
                        // after the attach callback has returned, once detailVideo has been set.
                        GlobalScope.launch(Dispatchers.Main) {
                            refreshTheVideoInfoUI()
                            judgeTheLandslideButtonIsShow()
                            holder.startPlay()

                            runBlocking {
                                async { viewModel.getDataForSHow = true
                                    viewModel.getTheDetailData()
                                    viewModel.getTheCommentData()
                                }
                            }
                        }
                    }
                }
            }


            // Leaving the window frees that item's player and clears the ProCtrManager cache, so
            // only attached items keep a video view.
            override fun onChildViewDetachedFromWindow(child: View) {
                // 子项从窗口分离时的处理
                val holder = viewBinding.recyclerView.getChildViewHolder(child) as PlaySVItemViewHolder
                Log.d("脱离","Child detached: ${holder.layoutPosition}")
                holder.releaseVideoView()
                ProCtrManager.manager.clearTheCache()
            }
        })




        viewBinding.botControl.sendEditText.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The listener returns true only when it sends; returning false leaves any other
                // key to the default handling.
                var isSend =false
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    isSend = true
                }
                else if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER &&
                    event.action == KeyEvent.ACTION_DOWN){
                    isSend = true
                }
                if (isSend){
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(viewBinding.botControl.sendEditText.windowToken, 0)
                    sendTheTextComment()
                }
                return isSend
            }
        })
        //添加弹出评论的回调---
        viewBinding.userControl.userCommentLayout.setOnClickListener { showTheCOmmentView() }
        //发送评论的回调---
        viewBinding.botControl.sendTextBtn.setOnClickListener {
            sendTheTextComment()
        }
        /*
        * 配置电影的界面---
         */
        viewBinding.fullLayout.visibility = View.GONE
        // For types 0 and 2, the episode bar is hidden and tapping the avatar sends a follow
        // request, but only for a logged-in user.
        if ((viewModel.playType == 0) || (viewModel.playType == 2)){
            viewBinding.botControl.videoMsgLayout.visibility = View.GONE
            //添加小的关注事件---
            viewBinding.userControl.faceLayout.setOnClickListener {
                if (UserInfoManager.manager.judgeTheUserIsLogin()){
                    viewModel.sendTheFollowRequest()
                }
            }

        }
        else{//热播短剧---
            // Serial videos (type 1) hide name, avatar and follow, and the episode bar opens the
            // episode picker.
            viewBinding.botControl.nameMessage.visibility = View.GONE
            viewBinding.userControl.faceImage.visibility = View.GONE
            viewBinding.userControl.followImage.visibility = View.GONE
            viewBinding.botControl.videoMsgLayout.setOnClickListener { showTheSelRerialNumberView() }

        }
        // Detail is requested for every type, while the random list is requested only for types 0
        // and 2; its completion block then calls refreshTheViewShows.
        viewModel.getTheDetailData()
        if ((viewModel.playType == 0) || (viewModel.playType == 2)){
            runBlocking {
                async { viewModel.getTheRandVideoData() }
            }
        }

    }

    /**
     * If the user is logged out or the text is empty, nothing is sent and the field keeps its
     * text.
     */
    fun sendTheTextComment(){
        if (UserInfoManager.manager.judgeTheUserIsLogin()){
            val commentText = viewBinding.botControl.sendEditText.text.toString()
            if (commentText.isNotEmpty()){
                // The field is cleared before the request, so the text is gone even if sending
                // fails.
                viewBinding.botControl.sendEditText.setText("")
                viewModel.sendTheCommentMsg(commentText)
            }
        }
    }

    /*
    * 显示数据
     */
    fun refreshTheViewShows(){
        // Rebinds every item so that pages for newly loaded random videos appear.
        adapter.notifyDataSetChanged()
        refreshTheVideoInfoUI()
        judgeTheLandslideButtonIsShow()
    }
    /*
    * 判断左右界面按钮是否展示
    * */
    fun judgeTheLandslideButtonIsShow(){
        runBlocking {
            async {
            }
        }
    }
    //改变用户交互
    fun refreshThePlayUI(){
        // Called from the Timer thread once a second.
        controller.changeTheBottonInfor()
    }

    /*
    * 刷新视频相关信息---
     */
    fun refreshTheVideoInfoUI(){
        controller.refreshTheVideoInfor()

    }
    /*
    * 显示选项界面----
     */
    fun showTheSelRerialNumberView(){
        if (viewModel.detailPlay.info.id == 0){
            return
        }
        // Each tap adds a new picker view onto viewBinding.main, and that view shares the view
        // model.
        val selSerView = ShortPSelSerialNumView()
        selSerView.addTheSelView(viewBinding.main,viewModel)
    }
    /*
    * 跳到某一个界面---
     */
    fun scrollToPosition(){
        // The jump has no animation; the attach listener then plays whatever item lands at
        // viewModel.page.
        viewBinding.recyclerView.scrollToPosition(viewModel.page)
    }
    /*
    * 显示评论界面---
     */
    fun showTheCOmmentView(){
        // Each tap builds a new comment panel on viewBinding.main, backed by the same view model.
        val commentView = ShortPCommentView()
        commentView.addTheSelView(viewBinding.main,viewModel)
    }
    //关闭键盘---
    fun closeTheKeyboard(){
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(viewBinding.botControl.sendEditText.windowToken, 0)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so on first launch detail is requested both
        // here and in configTheUI.
        viewModel.getTheDetailData()
        wakeLock?.acquire()
    }

    override fun onPause() {
        super.onPause()
        if (controller.currentItem != null){
            // Pausing stops the current item, and the wake lock is released below.
            controller.currentItem?.stopPlay()
        }
        wakeLock?.release()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the one-second ticks so the controller is no longer called after its references
        // are cleared below.
        timer.cancel()
        controller.binding = null
        controller.viewModel = null

        // Null only if onCreate never reached newWakeLock. onPause has released it already; a
        // second release does nothing.
        if (wakeLock != null){
            wakeLock!!.release()
        }
    }
}
