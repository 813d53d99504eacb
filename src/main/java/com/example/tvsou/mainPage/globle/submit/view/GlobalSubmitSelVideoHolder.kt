/*
 * Binds the video selection row. Tapping selText runs the view model's video selection callback,
 * the thumbnail shows a frame of videoUri through Glide, and the time label shows the duration as
 * minutes and seconds.
 */
package com.example.tvsou.mainPage.globle.submit.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.globle.submit.model.GlobalSubmitViewModel

class GlobalSubmitSelVideoHolder(view: View) :RecyclerView.ViewHolder(view){

    val movieImage: ImageView = view.findViewById(R.id.itemImage)
    val timeView: TextView = view.findViewById(R.id.timeText)
    val selView: TextView = view.findViewById(R.id.selText)

    fun setTheHolderData(viewModel:GlobalSubmitViewModel){
        // The block is read when the tap happens, so a null block makes the tap do nothing.
        selView.setOnClickListener {
            viewModel.theSelVideoViewBlock?.invoke()
        }
        // The thumbnail is requested only while videoImage is non-null, but the source passed to
        // Glide is videoUri, and frame(0) selects the frame at time zero when that source decodes
        // as video. When videoImage is null, the image view keeps whatever it showed before.
        if(viewModel.videoImage != null){
            val currentActivity = TVSOUApp.currentActivity!!
            currentActivity.runOnUiThread {
                Glide.with(currentActivity)
                    .setDefaultRequestOptions(
                        RequestOptions().frame(0).centerCrop()
                    )
                    .load(viewModel.videoUri)
                    .centerCrop()
                    .into(movieImage)
            }
        }
        // Splits duration by 60 into minutes and a two-digit remainder, so 754 gives 12:34 and 61 gives 1:01.
        timeView.text = (viewModel.duration / 60).toString() + ":" + String.format("%02d", viewModel.duration % 60)
    }
}
