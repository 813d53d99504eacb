/*
 * Plays one video title on a portrait page with a comment list below it, and goes full screen in
 * landscape. onCreate gives the activity's view binding and view model to PlayVideoControl, sets
 * callbacks on both, and starts a one-second timer that refreshes the player controls on the UI
 * thread. Each onResume asks the view model for play details, and playback itself starts only from
 * the refresh and speed callbacks. onPause keeps the play position in backTime so the next refresh
 * can resume there. A partial wake lock and the keep-screen-on flag hold while the page is in
 * front.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityPlayVideoBinding
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoControl
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoViewModel
import com.example.tvsou.mainPage.playVideo.moviePlay.view.PlayMovieDescribeView
import com.example.tvsou.mainPage.playVideo.moviePlay.view.PlaySpeedSetView
import com.example.tvsou.mainPage.playVideo.moviePlay.view.PlayVideoAdapter
import com.example.tvsou.mainPage.playVideo.moviePlay.view.PlayVideoSelSeriesView
import com.example.tvsou.manager.UserInfoManager
import com.google.gson.Gson
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayVideoActivity : BaseActivity() {
    // 使用viewBinding
    lateinit var viewBinding: ActivityPlayVideoBinding
    /**
     * Created in onCreate; after that onPause releases it and onResume takes it again.
     */
    var wakeLock: PowerManager.WakeLock? = null

    val viewModel = PlayVideoViewModel()
    val controller = PlayVideoControl()
    /**
     * One Timer per activity. It is cancelled in onDestroy, and a cancelled Timer cannot schedule
     * again.
     */
    val timer = Timer()
    /**
     * Written in onPause and read once by the refresh callback, which then sets it back to 0.
     */
    var backTime = 0 // 进入后台时的播放进度(秒)

    companion object {
        /**
         * Tag passed to newWakeLock to name the lock.
         */
        val WAKE_LOCK_TAG = "screen_weak_tag:tag"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityPlayVideoBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // 布局延伸到屏幕边界之外
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // The window feature request above has to come before setContentView, because the
        // framework refuses it once content is set.
        setContentView(viewBinding.root)
        // The page always opens upright, whatever angle the device is held at. Once the lock is
        // lifted, rotation follows the sensor and the user's settings.
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // 等待0.5秒后才能更改屏幕方向
        GlobalScope.launch {
            kotlinx.coroutines.delay(500)
            this@PlayVideoActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        // 持有唤醒锁，保持CPU运行
        val powerManager = this.getSystemService(Context.POWER_SERVICE) as PowerManager
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, PlayVideoActivity.WAKE_LOCK_TAG)
        // The lock is acquired without a timeout. It keeps the CPU awake while the player is in
        // front: onPause releases it and onResume takes it again, and it is not counted, so one
        // release frees it.
        this.wakeLock!!.setReferenceCounted(false)
        this.wakeLock!!.acquire()
        // The screen stays on while this window shows.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // 判断数据
        if (this.viewModel.detailSerial.info.url.isEmpty()) {
            // This setup runs only while the detail url is still empty. If a url is already there,
            // no callbacks, listeners or timer are installed. configTheData must run before
            // refreshTheViews, so the controller holds the binding and view model first.
            this.loadThePlayData()
            this.configTheData()
            this.configTheUI()
            this.refreshTheViews()
        }
    }

    // region 加载数据
    fun loadThePlayData() {
        // 播放类型
        val type_value = getIntent().getIntExtra(PlayVideoControl.PLAY_TYPE_KEY, 0)
        // If the extra is missing, the type is 0.
        this.viewModel.playType = type_value

        // 播放的模型
        val model_str = getIntent().getStringExtra(PlayVideoControl.PLAY_MODEL_KEY)
        // Without the model extra, itemSerial keeps its initial value. Malformed JSON makes Gson
        // throw here, inside onCreate.
        if (model_str != null) {
            this.viewModel.itemSerial = Gson().fromJson(model_str, NewMoviesModel::class.java)
        }
    }
    // endregion

    // region 配置UI
    fun configTheData() {
        // The controller keeps both references until onDestroy sets them to null. configThePlayer
        // runs only after both are set.
        this.controller.binding = this.viewBinding
        this.controller.viewModel = this.viewModel
        this.controller.configThePlayer()

        // 刷新视图
        this.viewModel.theRefreshRecycleViewBlock = {
            this.refreshTheViews()
            this.startPlayTheVideo()
            // The reload of onResume resumes at the place onPause kept; another title or episode starts at 0.
            this.controller.currentTime = this.backTime
            this.backTime = 0
        }

        // 刷新底部评论
        this.viewModel.theRefreshBottomMsgBlock = {
            this.refreshTheViews()
        }

        // 点击集数
         this.viewModel.theSelSeriesBlock = {
             this.showTheSelSeriesView()
         }

        // 点击简介
        this.viewModel.theDescribeViewShowBlock = {
            this.showTheDescribeView()
        }

        // The view model keeps a reference to the comment edit field itself.
        this.viewModel.replyText = this.viewBinding.sendEditText

        // 点击横屏按钮
        this.controller.theLanslideBtnBlock = {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        // 点击倍速按钮
        this.controller.theSpeedBtnBlock = {
            this.showTheSelSpeedView()
        }

        // 调速完成
        this.controller.theSpeedSetFinishBlock = {
            // startPlayTheVideo's stopPlay clears the place; keep it so onPrepared resumes there.
            val currentTime = this.controller.currentTime
            this.startPlayTheVideo()
            this.controller.currentTime = currentTime
        }

        // 发送评论
        this.viewBinding.sendTextBtn.setOnClickListener {
            this.sendTheCommentMsg()
        }

        // 设置圆圈动画
        this.viewBinding.progressBar.visibility = View.VISIBLE

        // 设置更新控制层的任务
        val refreshUiTask: TimerTask = object : TimerTask() {
            // TimerTask.run executes on the Timer's own background thread, not the UI thread.
            override fun run() {
                this@PlayVideoActivity.refreshThePlayUI()
            }
        }
        // The first run comes one second after setup, then one each second until timer.cancel in
        // onDestroy.
        timer.schedule(refreshUiTask, 1000, 1000)
    }
    // endregion

    // region 刷新布局
    fun configTheUI() {
        this.viewBinding.backLayout.setOnClickListener {
            // controller.orientation is recorded here and in onConfigurationChanged. In landscape,
            // the back control leaves full screen instead of closing the page.
            if (this.controller.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                this@PlayVideoActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                this.showTheNavigationbar()
                this.controller.exitFullScreen()
                this.controller.orientation = Configuration.ORIENTATION_PORTRAIT

                // As in onCreate, the portrait lock is lifted after 500 ms, so turning the device
                // can rotate the page again.
                GlobalScope.launch {
                    delay(500)
                    this@PlayVideoActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            } else {
                // In portrait, the back control closes the page.
                this@PlayVideoActivity.finish()
            }
        }

        this.viewBinding.sendEditText.setOnEditorActionListener {view, actionId, keyEvent ->
            var returnValue = false
            // Enter counts only on ACTION_DOWN, so one key press, which also sends an up event,
            // sends the comment once. Returning true consumes the action; any other action returns
            // false and keeps default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE || keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                val imm: InputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(this.viewBinding.sendEditText.getWindowToken(), 0)

                sendTheCommentMsg()
                returnValue = true
            }
            returnValue
        }
    }
    // endregion

    // region 发送评论
    fun sendTheCommentMsg() {
        // 判断用户有没有登录
        if (UserInfoManager.manager.judgeTheUserIsLogin() == false) { return }

        // 判断消息内容
        val msg_content = this.viewBinding.sendEditText.getText().toString()
        // Empty text sends nothing and leaves the field untouched.
        if (msg_content.length > 0) {
            this.viewBinding.sendEditText.setText("")
            // A non-null comment makes this message a reply to that comment. It is cleared after
            // sending, so the next message goes through sendTheCommentMsg.
            if (this.viewModel.comment != null) {
                this.viewModel.sendTheCommentMsgToCommont(msg_content, this.viewModel.comment!!)
                this.viewModel.comment = null
            } else {
                this.viewModel.sendTheCommentMsg(msg_content)
            }
        }
    }
    // endregion

    // region 配置布局
    fun refreshTheViews() {
        // 给数据赋值
        this.viewModel.addTheCellTypes()

        // Each refresh replaces the adapter and layout manager, so the whole list is rebuilt from
        // the view model's cell types rather than updated in place.
        val recycleViewAdapter = PlayVideoAdapter(this.viewModel)
        this.viewBinding.recyclerView.setAdapter(recycleViewAdapter)

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        this.viewBinding.recyclerView.setLayoutManager(linearLayoutManager)
    }

    fun showTheSelSeriesView() {
        val theView = PlayVideoSelSeriesView()
        // The series picker is added over the root layout main and receives the view model.
        theView.addTheSelView(this.viewBinding.main, this.viewModel)
    }
    // endregion

    // region 控制视频开始播放
    fun startPlayTheVideo() {
        this.controller.configThePauseAdvView()
        this.viewBinding.closeTime.visibility = View.GONE
        this.viewBinding.progressBar.visibility = View.VISIBLE
        // Play is stopped and paused before the source changes. Callers that want to keep the
        // place set currentTime again after this method returns.
        this.controller.stopPlay()
        this.viewBinding.playerMainView.videoView.pause()

        this.viewBinding.playerMainView.videoView.setVideoURI(Uri.parse(this.viewModel.detailSerial!!.info.url))
        this.viewBinding.playerMainView.videoView.requestFocus()
        this.viewBinding.playerMainView.controlLayout.visibility = View.VISIBLE

        // The listener is set again on each start. It reads playSpeed and currentTime when the new
        // source is prepared, after this method has returned, so values the caller sets afterwards
        // are the ones used.
        this.viewBinding.playerMainView.videoView.setOnPreparedListener { mp ->
            // 设置倍速播放
            mp.playbackParams = mp.playbackParams.setSpeed(this.controller.playSpeed)
            this.viewBinding.progressBar.visibility = View.GONE
            // Example: the page is paused at 95 s, so onPause stores backTime 95. The refresh
            // callback then calls this method, whose stopPlay clears the place, and afterwards
            // sets currentTime to 95. Here the listener sees 95 and calls restartFromBackground. A
            // first play, or another episode, has 0 and starts from the beginning.
            if (this.controller.currentTime > 0) {
                // 已有播放进度时恢复播放
                this.controller.restartFromBackground()
            }
            // The play state is set after the optional resume, so it applies in both cases.
            this.controller.setStateToPlay()
        }
    }
    // endregion

    // region 刷新播放UI
    fun refreshThePlayUI() {
        // Called from the timer thread, so the control update is posted to the main thread.
        this.runOnUiThread {
            this.controller.updateThePlayUI()
        }
    }
    // endregion

    // region 显示底部虚拟按键
    fun showTheNavigationbar() {
        // Below API 30 the older systemUiVisibility flags are used. From API 30 the window's
        // insets controller is used; if it is null, nothing changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            val controller: WindowInsetsController? = window.insetsController
            if (controller != null) {
                controller.show(WindowInsets.Type.navigationBars())
            }
        }
    }
    // endregion

    // region 隐藏底部虚拟按键
    fun hideTheNavigationbar() {
        // Below API 30, the hide flags plus IMMERSIVE_STICKY keep the bar hidden, and a swipe
        // shows it only for a moment.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Android 10以下
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        } else {
            // Android 11及以上
            val controller: WindowInsetsController? = window.insetsController
            if (controller != null) {
                controller.hide(WindowInsets.Type.navigationBars())
                // A swipe shows the bars briefly, and they hide again afterwards.
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }
    // endregion

    // region 屏幕方向改变的回调
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Any other orientation value, such as undefined, changes nothing. The recorded
        // orientation is what the back control checks.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 切换为横屏
            this.hideTheNavigationbar()
            this.controller.enterFullScreen()
            this.controller.orientation = Configuration.ORIENTATION_LANDSCAPE
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 切换为竖屏
            this.showTheNavigationbar()
            this.controller.exitFullScreen()
            this.controller.orientation = Configuration.ORIENTATION_PORTRAIT
        }
    }
    // endregion

    // region 显示调速界面
    fun showTheSelSpeedView() {
        val theView = PlaySpeedSetView()
        // The speed view works on the controller. Its finish callback restarts play at the place
        // that was kept.
        theView.addTheSpeedView(this.controller)
    }
    // endregion

    // region 显示简介界面
    fun showTheDescribeView() {
        val theView = PlayMovieDescribeView()
        // The text shown is whatever description detailSerial holds at the moment of the tap.
        theView.addTheDescribeView(this.viewBinding.main, "简介", this.viewModel.detailSerial.info.description)
    }
    // endregion

    // region 回调
    override fun onResume() {
        super.onResume()

        // Runs on every return to the page, including the first one after onCreate. It does not
        // start playback; that happens only in the refresh callback set in configTheData.
        this.viewModel.getThePlayDetailData()
        // The lock is not reference-counted, so taking it again while it is already held adds
        // nothing.
        this.wakeLock?.acquire()
    }

    override fun onPause() {
        super.onPause()

        // stopPlay clears the place; keep it for the reload of onResume.
        this.backTime = this.controller.currentTime
        this.controller.stopPlay()
        // Releasing here means the CPU is kept awake only while the page is in front.
        this.wakeLock?.release()
    }

    override fun onDestroy() {
        super.onDestroy()

        // 销毁定时器
        this.timer.cancel()

        // 释放数据
        this.controller.binding = null
        // After this, the controller no longer refers to this activity's binding or view model.
        this.controller.viewModel = null

        // 停止视频播放
        this.viewBinding.playerMainView.videoView.pause()

        // 释放唤醒锁
        if (this.wakeLock != null) {
            // onPause has released it already; a second release does nothing.
            this.wakeLock!!.release()
        }
    }
    // endregion
}
