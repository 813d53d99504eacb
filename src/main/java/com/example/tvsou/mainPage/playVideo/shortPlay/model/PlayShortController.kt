/*
 * Connects a short-video playback screen's views to a view model and to the item that is playing.
 * configTheContrl wires the seek bar and the like, collect and share buttons. refreshTheVideoInfor
 * copies counts, titles and state icons into the binding. It reads detailVideo or detailPlay,
 * chosen by playType. changeTheBottonInfor keeps the seek bar in step with the playing video.
 * binding must be set before configTheContrl, and viewModel before any button tap, because both
 * are read with !!.
 */
package com.example.tvsou.mainPage.playVideo.shortPlay.model

import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.databinding.ActivityPlayShortVideoBinding
import com.example.tvsou.mainPage.playVideo.shortPlay.view.PlaySVItemViewHolder
import com.example.tvsou.manager.UserInfoManager
import com.example.tvsou.utils.XingYunUtils

class PlayShortController {
    /**
     * Supplies playType, detailVideo, detailPlay and page, and handles the button actions. The
     * click handlers dereference it with !!, so it must be non-null by the time a logged-in user
     * taps.
     */
    var viewModel:PlayShortVideoViewModel? = null

    var binding: ActivityPlayShortVideoBinding? = null
    /**
     * View holder whose videoView is playing now. Seeking and progress updates do nothing while it
     * is null.
     */
    var currentItem:PlaySVItemViewHolder? = null
    /**
     * Last whole-second position recorded by changeTheBottonInfor. It changes only while the video
     * is playing.
     */
    var currentTime:Int = 0

    companion object {
        val PLAY_TYPE_KEY = "playType"
        val PLAY_MODEL_KEY = "playModel"
    }

    /**
     * Throws if binding is still null when called. viewModel is read later, only when a logged-in
     * user taps a button.
     */
    fun configTheContrl() {
        this.binding!!.botControl.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // The seek bar counts in seconds because its max comes from duration/1000. For
            // example, progress 42 seeks the video to 42000 ms.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 用户停止拖动 SeekBar 后，视频跳转到对应的秒数
                if (seekBar != null) {
                    currentItem?.let {
                        it.videoView.seekTo(seekBar.progress * 1000)
                    }

                }
            }
        })

        // When the user is not logged in, the tap is ignored and nothing is shown.
        binding!!.userControl.likeLayout.setOnClickListener {
            //没有登录不能点赞
            if (UserInfoManager.manager.judgeTheUserIsLogin()) {
                viewModel!!.theLikeButtonPressed()

            }
        }

        binding!!.userControl.collectLayout.setOnClickListener {
            //没有登录不能收藏
            if (UserInfoManager.manager.judgeTheUserIsLogin()) {
                viewModel!!.theCollectButtonPressed()

            }
        }

        binding!!.userControl.shareLayout.setOnClickListener {
            //没有登录不能分享
            if (UserInfoManager.manager.judgeTheUserIsLogin()) {
                viewModel!!.theShareButtonPressed()

            }
        }
    }

    fun refreshTheVideoInfor() {
        // Skips the whole refresh unless both the view model and the binding are set.
        if (viewModel == null || binding == null) {return}
        val context = TVSOUApp.commonContext
        // playType 0 and 2 both use the short-clip fields in detailVideo, and playType 1 uses the
        // series fields in detailPlay.info. Any other value leaves the views unchanged.
        if (viewModel!!.playType == 0 || viewModel!!.playType == 2) {
            val xingyunTool = XingYunUtils()
            val img_url = xingyunTool.getTheImageUrl(viewModel!!.detailVideo.avatar)
            // Throws if the app's shared context is null.
            context!!.let { Glide.with(it).load(img_url).centerCrop().into(binding!!.userControl.faceImage) }

            //刷新数量
            binding!!.userControl.collectText.text = viewModel!!.detailVideo.collect.toString()
            binding!!.userControl.commentText.text = viewModel!!.detailVideo.comment.toString()
            binding!!.userControl.likeText.text = viewModel!!.detailVideo.zan.toString()

            //配置底边的控件
            binding!!.botControl.nameMessage.text = viewModel!!.detailVideo.nickname
            binding!!.botControl.videoMsg.text = viewModel!!.detailVideo.title

            //刷新点赞
            if (viewModel!!.detailVideo.is_zan_star == "1.0") {
                binding!!.userControl.likeImage.setBackgroundResource(R.drawable.shortvideoplay_like_red)

            }else {
                binding!!.userControl.likeImage.setBackgroundResource(R.drawable.shortvideoplay_like)
            }

            //刷新收藏
            if (viewModel!!.detailVideo.is_collect_star  == "1.0") {
                binding!!.userControl.collect.setBackgroundResource(R.drawable.shortvideoplay_collect_red)

            }else {
                binding!!.userControl.collect.setBackgroundResource(R.drawable.shortvideoplay_collect)
            }

            //刷新关注
            if (viewModel!!.detailVideo.is_attention_star == 1) {
                binding!!.userControl.followImage.visibility = View.GONE

            }else {
                binding!!.userControl.followImage.visibility = View.VISIBLE
            }
        }

        if (viewModel!!.playType == 1) {
            binding!!.botControl.videoName.text = viewModel!!.detailPlay.info.name + ">"
            // page is zero-based, so page 0 is shown as episode 1.
            binding!!.botControl.videoMsg.text = " 第" + (viewModel!!.page+1) + "集 | " + viewModel!!.detailPlay.info.blurb

            //跟新视频信息
            val xingyunTool = XingYunUtils()
            val img_url = xingyunTool.getTheImageUrl(viewModel!!.detailPlay.info.image)
            context!!.let { Glide.with(it).load(img_url).centerCrop().into(binding!!.botControl.videoImage) }

            binding!!.userControl.collectText.text = viewModel!!.detailPlay.info.collect.toString()
            binding!!.userControl.commentText.text = viewModel!!.detailPlay.info.comment.toString()
            binding!!.userControl.likeText.text = viewModel!!.detailPlay.info.zan.toString()


            //刷新点赞
            if (viewModel!!.detailPlay.info.is_zan_star == "1.0") {
                binding!!.userControl.likeImage.setBackgroundResource(R.drawable.shortvideoplay_like_red)

            }else {
                binding!!.userControl.likeImage.setBackgroundResource(R.drawable.shortvideoplay_like)
            }

            //刷新收藏
            if (viewModel!!.detailPlay.info.is_collect_star  == "1.0") {
                binding!!.userControl.collect.setBackgroundResource(R.drawable.shortvideoplay_collect_red)

            } else {
                binding!!.userControl.collect.setBackgroundResource(R.drawable.shortvideoplay_collect)
            }
        }
    }

    //刷新底栏的进度
    fun changeTheBottonInfor() {
        Log.d("准备刷新时间","准备刷新时间")
        if (currentItem != null) {
            // Integer division drops the fraction. For example, a duration of 65500 ms gives a max
            // of 65.
            val time = currentItem!!.videoView.duration/1000 //秒
            val current = currentItem!!.videoView.currentPosition/1000

            Log.d("准备刷新时间", "current")
            // While paused, the bar and currentTime keep their last values.
            if (currentItem!!.videoView.isPlaying) {
                // binding is dereferenced with !!, so this throws if binding is unset even when
                // currentItem is set.
                binding!!.botControl.seekBar.max = time
                binding!!.botControl.seekBar.progress = current
                currentTime = current

                Log.d("开始刷新时间", "current")
            }
        }
    }

    /**
     * prepare() runs synchronously, so a network URL blocks the calling thread until the media is
     * ready. Any exception returns null, and the player is released in both cases. The size may be
     * 0 when the source has no video track.
     */
    fun getVideoWidthHeightFromUrl(videoUrl: String): Pair<Int, Int>? {
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(videoUrl)
            mediaPlayer.prepare()
            val videoWidth = mediaPlayer.videoWidth
            val videoHeight = mediaPlayer.videoHeight

            return Pair(videoWidth, videoHeight)

        } catch (e: Exception) {
            e.printStackTrace()
            return null

        } finally {
            mediaPlayer.release()
        }
    }
}
