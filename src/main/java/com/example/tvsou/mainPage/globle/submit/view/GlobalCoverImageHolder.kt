/*
 * Shows the cover image row of the submit form: when the shared GlobalSubmitViewModel holds a
 * videoImage, Glide loads it center-cropped into itemImage, and otherwise the image view is
 * removed from the layout.
 */
package com.example.tvsou.mainPage.globle.submit.view

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.globle.submit.model.GlobalSubmitViewModel

class GlobalCoverImageHolder(view: View):RecyclerView.ViewHolder(view){

    val cover: ImageView = view.findViewById(R.id.itemImage)

    fun setTheData(viewModel: GlobalSubmitViewModel){
        if(viewModel.videoImage != null){
            cover.visibility = View.VISIBLE
            // The non-null assertion throws if TVSOUApp.currentActivity is null; that activity
            // both posts the load onto the UI thread and serves as Glide's lifecycle owner.
            val currentActivity = TVSOUApp.currentActivity!!
            currentActivity.runOnUiThread {
                Glide.with(currentActivity)
                    .setDefaultRequestOptions(
                        RequestOptions().frame(0).centerCrop()
                    )
                    .load(viewModel.videoImage)
                    .centerCrop()
                    .into(cover)
            }
        }else{
            cover.visibility = View.GONE
        }
    }
}
