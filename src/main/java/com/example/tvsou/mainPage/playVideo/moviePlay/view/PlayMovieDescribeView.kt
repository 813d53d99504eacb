/*
 * Shows a full-size panel with a title and body text over a given ConstraintLayout, and removes it
 * when its close button is tapped. addTheDescribeView stores the parent in superView and the
 * inflated panel in selView. closeTheView reads both and then clears them, so each close must
 * follow exactly one add.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp

class PlayMovieDescribeView {
    var superView:ConstraintLayout?=null
    var selView:ConstraintLayout?=null

    fun addTheDescribeView(view: ConstraintLayout, title:String, content:String){
        val commonContext = TVSOUApp.commonContext
        val activity = TVSOUApp.currentActivity!!
        superView = view
        val inflatedView = LayoutInflater.from(commonContext).inflate(R.layout.view_playshortvideo_describe, null)
        val params = WindowManager.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.BOTTOM;
        val selView = inflatedView as ConstraintLayout
        this.selView = selView

        //关闭
        val closeBtn = selView.findViewById<View>(R.id.colseBtn)
        // Tapping close detaches the panel and drops both stored references.
        closeBtn.setOnClickListener {
            this.closeTheView()
        }
        val titleView = selView.findViewById<TextView>(R.id.titleView)
        titleView.setText(title)
        val contentView = selView.findViewById<TextView>(R.id.contentView)
        contentView.setText(content)

        // The panel becomes a child of the caller's layout rather than a WindowManager window,
        // which is why closeTheView removes it through superView.
        view.addView(selView,params)
    }

    fun  closeTheView(){
        val activity = TVSOUApp.currentActivity!!
        superView!!.removeView(selView)
        selView = null
        superView = null
    }
}
