/*
 * Pops up a playback-speed picker as a full-screen window added through WindowManager.
 * addTheSpeedView registers this object as the controller's speedView and keeps the controller in
 * playCtr and the root view in selView. closeTheView removes the window, clears the controller's
 * speedView and resets both fields, so every add should be matched by one close. The speed choices
 * are listed by PlaySpeedTagAdapter, which receives both the controller and this view.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.content.res.Configuration
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoControl
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

class PlaySpeedSetView {
    /**
     * Speed multipliers on offer, from half speed up to double speed.
     */
    var speedNumber = mutableListOf<Float>(0.5f,1f,1.5f,2f)
    var selView:ConstraintLayout?=null
    var playCtr:PlayVideoControl?=null

    fun addTheSpeedView(ctr: PlayVideoControl) {
        val commonContext = TVSOUApp.commonContext
        val activity = TVSOUApp.currentActivity!!
        playCtr = ctr
        ctr.speedView = this;
        val wm: WindowManager =
            activity.getSystemService(AppCompatActivity.WINDOW_SERVICE) as WindowManager
        val inflater = LayoutInflater.from(commonContext)
        var inflatedView = inflater.inflate(R.layout.view_playvideo_selspeed, null)
        // In landscape a different layout replaces the one just inflated, which is then discarded.
        if (ctr!!.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            inflatedView = inflater.inflate(R.layout.view_playvideo_selspeedright, null)
        }
        // Tapping the backdrop closes the picker, just as the close button below does.
        inflatedView.setOnClickListener(View.OnClickListener { view ->
            this.closeTheView()
        })

        // TYPE_APPLICATION ties the window to the current activity. FLAG_NOT_FOCUSABLE leaves key
        // input to the window underneath, and FLAG_KEEP_SCREEN_ON keeps the display awake while
        // the picker is open.
        val params = WindowManager.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.BOTTOM;

        selView = inflatedView as ConstraintLayout
        //关闭
        val closeBtn = inflatedView.findViewById<LinearLayout>(R.id.closeBtn)
        closeBtn.setOnClickListener {
            this.closeTheView()
        }
        //设置
        val recyclerView = inflatedView.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = PlaySpeedTagAdapter(ctr,this)
        val flexboxLayoutManager = FlexboxLayoutManager(commonContext)
        // A ROW direction places the speed tags side by side along a line.
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        recyclerView.layoutManager = flexboxLayoutManager
        recyclerView.adapter = adapter
        wm.addView(inflatedView, params)
    }

    fun closeTheView() {
        val activity = TVSOUApp.currentActivity!!
        val wm:WindowManager = activity.getSystemService(AppCompatActivity.WINDOW_SERVICE) as WindowManager
        // Removal goes through the current activity's window manager, so the picker should be
        // closed while that same activity is current.
        wm.removeView(selView)
        if(playCtr != null) {
            playCtr!!.speedView = null
        }
        playCtr = null
        selView = null
    }

}
