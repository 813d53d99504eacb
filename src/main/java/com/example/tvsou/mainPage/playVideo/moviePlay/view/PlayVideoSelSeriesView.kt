/*
 * Builds the episode-picker popup. It inflates the layout, wires the close button and a
 * PlayVideoSelSeriesAdapter laid out by Flexbox, then adds the popup as a child of the given
 * ConstraintLayout. Picking an episode writes it into the shared view model, starts a reload and
 * closes the popup. selView and superView are set only while the popup is shown, and closeTheView
 * clears them.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoViewModel
import com.google.android.flexbox.FlexboxLayoutManager

//选择集数的弹出视图
class PlayVideoSelSeriesView {

    var selView: ConstraintLayout? = null
    var superView: ConstraintLayout? = null

    fun addTheSelView(view: ConstraintLayout, viewModel: PlayVideoViewModel) {
        val context = TVSOUApp.commonContext
        val activity = TVSOUApp.currentActivity
        this.superView = view
        val window = activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // Inflated with no parent, so its size and bottom gravity come only from the params passed
        // to addView below.
        this.selView = LayoutInflater.from(context).inflate(R.layout.view_playvideo_selseries, null) as ConstraintLayout

        //设置LayoutParam
        val layoutParams = WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,PixelFormat.TRANSLUCENT)
        layoutParams.gravity = Gravity.BOTTOM

        val closeBtn: View = this.selView?.findViewById(R.id.colseBtn)!!
        closeBtn.setOnClickListener {
            this.closeTheView()
        }

        val recyclerView: RecyclerView = this.selView?.findViewById(R.id.recyclerView)!!
        val adapte = PlayVideoSelSeriesAdapter(viewModel)
        // index is one-based. playType 1 reloads serial detail data, 2 reloads anime detail data,
        // and any other value only closes the popup.
        adapte.theSelSeriesFinishedBlock = {index:Int ->
            viewModel.serialNumber = index//改变Number集数
            if(viewModel.playType == 1){
                //获取电视剧
                viewModel.getTheDetailSerialData()
            }
            if(viewModel.playType == 2){
                //获取动画片
                viewModel.getTheAnimeDetailData()
            }
            this.closeTheView()
        }

        recyclerView.layoutManager = FlexboxLayoutManager(context)
        recyclerView.adapter = adapte

        view.addView(this.selView, layoutParams)
    }

    /**
     * Must follow addTheSelView. Both fields are dereferenced with !!, so a second call before the
     * popup is reopened throws.
     */
    fun closeTheView() {
        val activity = TVSOUApp.currentActivity!!
        this.superView!!.removeView(this.selView)
        this.selView = null
        this.superView = null
    }

}
