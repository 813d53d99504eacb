/*
 * Wires and drives a video player screen's controls through an ActivityPlayVideoBinding that must
 * be set before any method other than updateThePlayUI runs. configThePlayer attaches click,
 * seek-bar and swipe listeners, while updateThePlayUI is called repeatedly to refresh time labels
 * and progress. Fullscreen and speed buttons only fire callbacks; the owner then calls
 * enterFullScreen or exitFullScreen, and the first entry records the original video size that exit
 * restores. currentTime in seconds is shared state: updated while playing, zeroed by stopPlay and
 * read by restartFromBackground.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.model

import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.databinding.ActivityPlayVideoBinding
import com.example.tvsou.mainPage.playVideo.moviePlay.view.PlaySpeedSetView
import com.example.tvsou.manager.ProCtrManager

class PlayVideoControl {
    companion object {
        val PLAY_MODEL_KEY = "playModel"
        val PLAY_TYPE_KEY = "playType"
    }

    /**
     * Fired by the fullscreen button; this class never switches mode itself, the owner decides and
     * calls enterFullScreen or exitFullScreen.
     */
    var theLanslideBtnBlock: (() -> Unit)? = null
    /**
     * Fired by the rate text, which only the fullscreen layout shows.
     */
    var theSpeedBtnBlock: (() -> Unit)? = null
    var theSpeedSetFinishBlock: (() -> Unit)? = null
    var viewModel: PlayVideoViewModel? = null
    var binding: ActivityPlayVideoBinding? = null
    /**
     * Written only while the video is playing, so after a pause it keeps the last played second.
     */
    var currentTime = 0 //当前时间(秒)
    var playSpeed = 1.0f //当前倍速
    var orientation = Configuration.ORIENTATION_PORTRAIT
    /**
     * Stream volume captured at finger-down; setTheSound adds the swipe offset to it, so each
     * gesture changes volume relative to its own start.
     */
    var startVolume = 0
    /**
     * Zero means not yet recorded; they stay 0 until enterFullScreen first runs.
     */
    var originWidth = 0
    var originHeight = 0
    var speedView: PlaySpeedSetView? = null

    // 播放器控件设置
    fun configThePlayer() {

        // Forced non-null below when the touch listener is built, so configThePlayer needs a
        // current activity.
        val act = TVSOUApp.currentActivity

        // 播放完成
        binding!!.playerMainView.videoView.setOnCompletionListener {
            // Playing to the end rewinds to 0 and pauses instead of leaving the player at the last
            // frame.
            stopPlay()
        }

        // 播放按钮
        binding!!.playerMainView.controlView.playLayout.setOnClickListener {
            // Toggles playback; only resuming hides the pause ad.
            if (binding!!.playerMainView.videoView.isPlaying)  {
                setStateToStop()
            } else {
                setStateToPlay()
                // 关闭暂停广告
                binding!!.pauseAdvLayout.visibility = View.GONE
            }
        }

        // 全屏按钮
        binding!!.playerMainView.controlView.screenLayout.setOnClickListener {
            theLanslideBtnBlock?.invoke()
        }

        // 倍速按钮
        binding!!.playerMainView.controlView.rateText.setOnClickListener {
            theSpeedBtnBlock?.invoke()
        }

        // 暂停广告关闭按钮
        binding!!.pauseClose.setOnClickListener {
            binding!!.pauseAdvLayout.visibility = View.GONE
        }

        // 播放器进度条
        binding!!.playerMainView.controlView.seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Seeks only on release. Progress is in seconds because updateThePlayUI sets max to
            // the duration in seconds, so progress 95 seeks to 95000 ms.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    binding!!.playerMainView.videoView.seekTo(seekBar.progress * 1000)
                }
            }
        })

        // 上滑下滑音量大小
        binding!!.playerMainView.videoView.setOnTouchListener(object : OnSwipeTouchListener(act!!) {
            override fun onSwipeRight() {
            }

            // Snapshot the starting volume so drags are measured from it.
            override fun onGestureDown(event: MotionEvent) {
                super.onGestureDown(event)
                // 记录滑动开始时的音量
                val audioManager = act!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            }

            override fun onSingleTapEvent() {
                // INVISIBLE rather than GONE keeps the overlay's space, so the layout does not
                // jump when it is toggled.
                TVSOUApp.currentActivity!!.runOnUiThread {
                    if (binding!!.playerMainView.controlLayout.visibility == View.VISIBLE) {
                        binding!!.playerMainView.controlLayout.visibility = View.INVISIBLE
                    } else {
                        binding!!.playerMainView.controlLayout.visibility = View.VISIBLE
                    }
                }
                super.onSingleTapEvent()
            }

            // Each drag event recomputes volume from the gesture start e1, not from the previous
            // event.
            override fun onDragging(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) {
                if (e1 == null) { return }
                setTheSound(e1, e2)
            }

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Finger-up hides the volume indicator that setTheSound shows; super's result is
                // still returned so gesture detection keeps working.
                if (event.action == MotionEvent.ACTION_UP) {
                    TVSOUApp.currentActivity!!.runOnUiThread {
                        binding!!.playerMainView.soundLayout.visibility = View.INVISIBLE
                    }
                    Log.d("3123123", "手指抬起来了")
                }
                return super.onTouch(v, event)
            }
        })
    }

    // 暂停广告设置
    fun configThePauseAdvView() {
    }

    // 播放状态更新UI
    fun updateThePlayUI() {

        // Skips refreshing until the view model, binding and a detail with a non-zero id exist.
        if (viewModel == null) {
            return
        }

        if (binding == null) {
            return
        }

        if (viewModel!!.detailSerial.info.id == 0) {
            return
        }

        // 总时长
        val videoDuration = binding!!.playerMainView.videoView.duration / 1000
        val minutes = videoDuration / 60
        val seconds = videoDuration % 60
        binding!!.playerMainView.controlView.holeTime.text = String.format("%02d:%02d", minutes, seconds)

        // 播放时长
        val currentTime = binding!!.playerMainView.videoView.currentPosition / 1000
        val playMiutes = currentTime / 60
        val playSeconds = currentTime % 60
        binding!!.playerMainView.controlView.playTime.text = String.format("%02d:%02d", playMiutes, playSeconds)

        // 播放器进度条
        if (binding!!.playerMainView.videoView.isPlaying) {
            binding!!.playerMainView.controlView.seekBar.max = videoDuration
            binding!!.playerMainView.controlView.seekBar.progress = currentTime
            // The local currentTime shadows the field, so "this." is needed to store it.
            this.currentTime = currentTime
        }

    }

    // 退出全屏
    fun exitFullScreen() {

        // 关闭倍速选择
        if (speedView != null && speedView != null) {
            speedView!!.closeTheView()
        }

        // pxScale converts the design sizes below to pixels.
        val theScale = ProCtrManager.manager.pxScale

        // 修改视频层级
        var fullscreenLP = binding!!.playerMainView.videoLayout.layoutParams

        // 退出全屏
        fullscreenLP.width = originWidth
        fullscreenLP.height = originHeight

        binding!!.playerMainView.videoLayout.layoutParams = fullscreenLP

        // 全屏广告层级
        fullscreenLP = binding!!.movieAdvLayout.layoutParams

        fullscreenLP.width = originWidth
        fullscreenLP.height = originHeight
        binding!!.movieAdvLayout.layoutParams = fullscreenLP

        // 修改暂停广告大小
        fullscreenLP = binding!!.pauseAdvLayout.layoutParams
        // Restores the small pause-ad size; with pxScale 2.0 this is 420×260 px.
        fullscreenLP.width = (210 * theScale).toInt()
        fullscreenLP.height = (130 * theScale).toInt()
        binding!!.pauseAdvLayout.layoutParams = fullscreenLP

        // Back in normal mode, the fullscreen button returns, the rate text hides and the list and
        // text areas below the player reappear.
        binding!!.playerMainView.controlView.screenLayout.visibility = View.VISIBLE
        binding!!.playerMainView.controlView.rateText.visibility = View.GONE
        binding!!.recyclerView.visibility = View.VISIBLE
        binding!!.bottomWhite.visibility = View.VISIBLE
        binding!!.textLayout.visibility = View.VISIBLE
    }

    // 进入全屏
    fun enterFullScreen() {

        // 关闭倍速选择
        if (speedView != null && speedView != null) {
            speedView!!.closeTheView()
        }

        // 记录原来的大小
        if (originWidth == 0) {
            originWidth = binding!!.playerMainView.videoLayout.width
            originHeight = binding!!.playerMainView.videoLayout.height
        }

        val theScale = ProCtrManager.manager.pxScale

        // 修改视频层级
        var fullscreenLP = binding!!.playerMainView.videoLayout.layoutParams
        fullscreenLP.width = ViewGroup.LayoutParams.MATCH_PARENT
        fullscreenLP.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding!!.playerMainView.videoLayout.layoutParams = fullscreenLP

        // 全屏广告层级
        fullscreenLP = binding!!.movieAdvLayout.layoutParams
        fullscreenLP.width = ViewGroup.LayoutParams.MATCH_PARENT
        fullscreenLP.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding!!.movieAdvLayout.layoutParams = fullscreenLP

        // 修改暂停广告大小
        fullscreenLP = binding!!.pauseAdvLayout.layoutParams
        // Larger fullscreen pause-ad size; with pxScale 2.0 this is 1020×460 px.
        fullscreenLP.width = (510 * theScale).toInt()
        fullscreenLP.height = (230 * theScale).toInt()
        binding!!.pauseAdvLayout.layoutParams = fullscreenLP

        // Mirror of exitFullScreen: swaps the two buttons and hides everything outside the player.
        binding!!.playerMainView.controlView.screenLayout.visibility = View.GONE
        binding!!.playerMainView.controlView.rateText.visibility = View.VISIBLE
        binding!!.recyclerView.visibility = View.GONE
        binding!!.bottomWhite.visibility = View.GONE
        binding!!.textLayout.visibility = View.GONE
    }

    // 从后台返回
    fun restartFromBackground() {
        // Resumes at the last whole second recorded while playing, so any sub-second part is lost.
        binding!!.playerMainView.videoView.seekTo(this.currentTime * 1000)
    }

    // 播放完成
    fun stopPlay() {
        // Reset so a video played to its end starts again at 0.
        this.currentTime = 0
        // 回到开头
        binding!!.playerMainView.videoView.seekTo(0)

        // 暂停时间流逝
        setStateToStop()
    }

    // 播放
    fun setStateToPlay() {
        // 关闭加载动画
        binding!!.progressBar.visibility = View.GONE

        // 开始播放
        binding!!.playerMainView.videoView.start()

        // 视频播放状态图
        binding!!.playerMainView.controlView.playImage.setBackgroundResource(R.drawable.playmovie_pause)
    }

    // 暂停播放
    fun setStateToStop() {
        binding!!.playerMainView.videoView.pause()

        // 视频播放状态图
        binding!!.playerMainView.controlView.playImage.setBackgroundResource(R.drawable.playmovie_play)
    }

    // 设置滑动屏幕声音大小
    fun setTheSound(ev1: MotionEvent?, ev2: MotionEvent) {

        if (ev1 == null) {
            return
        }

        val context = TVSOUApp.commonContext
        val currentActivity = TVSOUApp.currentActivity

        // 适配
        val theScale = ProCtrManager.manager.pxScale
        val audioManager = context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // 原始音量
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        // 最大
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        // 音量级别换算为进度条百分比的倍数
        val beishu = 100f / maxVolume
        // Screen y grows downward, so a swipe up gives a positive value and raises the volume.
        val value = ev1.y - ev2.y

        // 声音大小
        var soundVolume = value / theScale / 5
        // 总声音大小
        soundVolume += startVolume
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, soundVolume.toInt(), 0)

        // View changes go to the UI thread; the indicator is hidden again on ACTION_UP in onTouch.
        currentActivity!!.runOnUiThread {
            binding!!.playerMainView.soundLayout.visibility = View.VISIBLE
            // 修改声音显示
            binding!!.playerMainView.volumeSeekBar.progress = (soundVolume * beishu).toInt()
        }
    }
}
