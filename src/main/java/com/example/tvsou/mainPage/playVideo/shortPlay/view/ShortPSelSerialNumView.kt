/*
 * Shows a full-screen episode picker over a given ConstraintLayout for the show in
 * viewModel.detailPlay. addTheSelView fills in the cover image, the title and the episode count
 * with its finished or unfinished label. It then lists the episodes through a
 * ShortPlaySelSeriesAdapter laid out by a flexbox manager. Picking a different episode writes it
 * into viewModel.page, fires thePageSelBlock and closes the panel; closeTheView detaches it.
 */
package com.example.tvsou.mainPage.playVideo.shortPlay.view

import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortVideoViewModel
import com.example.tvsou.utils.XingYunUtils
import com.google.android.flexbox.FlexboxLayoutManager

class ShortPSelSerialNumView {

    var superView : ConstraintLayout? = null
    var selView : ConstraintLayout? = null

    fun addTheSelView(view : ConstraintLayout, viewModel: PlayShortVideoViewModel) {
        val context = TVSOUApp.commonContext
        val activity = TVSOUApp.currentActivity!!

        superView = view

        val frameView = LayoutInflater.from(context).inflate(R.layout.view_shortplay_selserial,null)

        val layoutParam = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            PixelFormat.TRANSLUCENT
        )
        layoutParam.gravity = Gravity.BOTTOM

        selView = frameView as ConstraintLayout


        val colseBtn = frameView.findViewById<View>(R.id.colseBtn)
        colseBtn.setOnClickListener { closeTheView() }


        val playimageView = frameView.findViewById<ImageView>(R.id.playImage)
        // The raw image field goes through XingYunUtils to form the URL that Glide loads, cropped
        // to fill the image view.
        val imageUrl = XingYunUtils().getTheImageUrl(viewModel.detailPlay.info.image)
        Glide.with(context!!).load(imageUrl).centerCrop().into(playimageView)

        val titleText = frameView.findViewById<TextView>(R.id.titleText)
        val isendText = frameView.findViewById<TextView>(R.id.isEndText)

        titleText.text = viewModel.detailPlay.info.name


        // Only the exact string "1" counts as finished; any other value, including an empty one,
        // gets the unfinished label. Both labels show url_list as the episode count.
        if (viewModel.detailPlay.info.isend == "1"){
            isendText.text = "已完结 共 ${viewModel.detailPlay.info.url_list} 集"
        }else{
            isendText.text = "未完结 共 ${viewModel.detailPlay.info.url_list} 集"
        }



        val recyclerViw = frameView.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = ShortPlaySelSeriesAdapter(viewModel)
        // Tapping the current episode does nothing and leaves the panel open. For example, with
        // page 2, tapping position 5 sets page to 5, notifies through thePageSelBlock and then
        // closes.
        adapter.theSelSeriesFinishedBlock = {
            if (viewModel.page != it){
                viewModel.page = it
                viewModel.thePageSelBlock?.invoke()
                closeTheView()
            }
        }
        // Flexbox places the numbered episode cells in rows that wrap at the panel width.
        recyclerViw.layoutManager = FlexboxLayoutManager(context)
        recyclerViw.adapter = adapter

        view.addView(frameView,layoutParam)
    }

    /**
     * Needs superView from a prior addTheSelView; a repeated call hits superView!! after it has
     * been nulled.
     */
    fun closeTheView(){
        val activity = TVSOUApp.currentActivity!!
        superView!!.removeView(selView)
        selView = null
        superView = null
    }
}
