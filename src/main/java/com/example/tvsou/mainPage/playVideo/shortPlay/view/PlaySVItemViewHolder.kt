/*
 * Holds one page of the short-video list and plays its video. The adapter sets indexposition and
 * viewModel, and then setTheVideoData wires a tap that toggles between pause and resume. startPlay
 * shows the spinner and prepares a MediaPlayer on the item's URL asynchronously; once it is
 * prepared, the same URL goes to the VideoView, which starts playing. playType 0 or 2 reads
 * detailVideo.video_url, and other types read allSerialUrl at indexposition. releaseVideoView
 * stops the VideoView, then stops and releases the MediaPlayer under the same playType split.
 */
package com.example.tvsou.mainPage.playVideo.shortPlay.view

import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.VideoView

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortVideoViewModel

import java.io.IOException

class PlaySVItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val playIcon: ImageView = itemView.findViewById(R.id.playIcon)
    val videoView: VideoView = itemView.findViewById(R.id.videoView)
    val progress: ProgressBar  = itemView.findViewById(R.id.progressBar)
    /**
     * Adapter position; for the episode play types it indexes viewModel.allSerialUrl, so position
     * 2 plays the third URL.
     */
    var indexposition : Int = 0
    var viewModel: PlayShortVideoViewModel? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * Becomes true only when startPlay creates a MediaPlayer; releaseVideoView checks it before
     * releasing in the episode branch.
     */
    var isLoad : Boolean = false
    fun setTheVideoData() {
        playIcon.visibility = View.GONE
        // A tap on a playing video pauses it and shows the play icon; otherwise it resumes and
        // hides the icon.
        itemView.setOnClickListener {
            if (videoView.isPlaying){
                stopPlay()
            }else{
                restartPlay()
            }
        }
    }
    @Throws(IOException::class)
    fun startPlay(){
       progress.visibility = View.VISIBLE
        if(viewModel!!.playType == 0 || viewModel!!.playType == 2){
            if (viewModel!!.detailVideo.video_url.isNotEmpty()){
                isLoad = true
                mediaPlayer = MediaPlayer()
                mediaPlayer?.setDataSource(viewModel!!.detailVideo.video_url)
                // The spinner stays visible until preparation finishes; an empty URL creates no
                // player and leaves the spinner showing.
                mediaPlayer?.setOnPreparedListener {
                    progress.visibility = View.GONE
                    videoView.setVideoURI(Uri.parse(viewModel!!.detailVideo.video_url))
                    videoView.start()
                }
                mediaPlayer?.prepareAsync()
            }
        } else {
            if (viewModel!!.detailPlay.info.url.isNotEmpty()){
                isLoad = true
                mediaPlayer = MediaPlayer()
                val url = viewModel!!.allSerialUrl[indexposition]
                mediaPlayer?.setDataSource(url)
                mediaPlayer?.setOnPreparedListener {
                    progress.visibility = View.GONE
                    videoView.setVideoURI(Uri.parse(url))
                    videoView.start()
                }
                mediaPlayer?.prepareAsync()
            }
        }
    }
    fun restartPlay(){
        videoView.start()
        playIcon.visibility = View.GONE
    }
    fun stopPlay(){
        if (videoView.isPlaying){
            videoView.pause()
            playIcon.visibility = View.VISIBLE
        }
    }
    fun releaseVideoView() {
        videoView.stopPlayback()
        videoView.setVideoURI(null)
        videoView.clearAnimation()
        if(mediaPlayer != null && !(viewModel!!.playType == 0 || viewModel!!.playType == 2)){
            if (viewModel!!.detailPlay.info.url.isNotEmpty() && isLoad){
                mediaPlayer?.stop()
                mediaPlayer?.release()
            }
        }else if(mediaPlayer != null && (viewModel!!.playType == 0 || viewModel!!.playType == 2)){
            if (viewModel!!.detailVideo.video_url.isNotEmpty()){
                mediaPlayer?.stop()
                mediaPlayer?.release()
            }
        }
    }
}
