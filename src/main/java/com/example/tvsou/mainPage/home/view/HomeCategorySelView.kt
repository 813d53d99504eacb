/*
 * Shows a full-screen category picker over the main layout. addTheSelView inflates it, wires a
 * close area and a three-column grid backed by HomeTopSelTagAdapter, and adds it to the main
 * binding's root. closeTheView removes the stored view and clears the reference.
 */
package com.example.tvsou.mainPage.home.view

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel
import com.example.tvsou.manager.ProCtrManager

class HomeCategorySelView {
    /**
     * Holds the root that is currently shown; addTheSelView sets it and closeTheView resets it to
     * null.
     */
    var selView: ConstraintLayout? = null

    fun addTheSelView(viewModel: HomeViewModel) {
        val context = TVSOUApp.commonContext
        val activity = TVSOUApp.currentActivity
        val windowManager = activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_home_selcategory, null)

        // The picker fills the parent, does not take focus and keeps the screen on while shown;
        // these params go to addView on the main layout, with gravity set just below.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            PixelFormat.TRANSLUCENT)

        layoutParams.gravity = Gravity.BOTTOM
        selView = view as ConstraintLayout

        val theareaClose = view.findViewById<View>(R.id.theCloseArea)
        theareaClose.setOnClickListener {
            closeTheView()
        }

        val listView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = HomeTopSelTagAdapter(viewModel, this)
        val layManager = GridLayoutManager(activity, 3)
        listView.layoutManager = layManager
        listView.adapter = adapter

        val mainBinding = ProCtrManager.manager.mainBinding
        // Each call adds a new view, and selView then points only at the latest one, which is the
        // one closeTheView removes.
        mainBinding!!.main.addView(view, layoutParams)
    }

    fun closeTheView() {
        val activity = TVSOUApp.currentActivity
        var windowManager = activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val mainBinding = ProCtrManager.manager.mainBinding
        mainBinding!!.main.removeView(selView)
        selView = null
    }
}
