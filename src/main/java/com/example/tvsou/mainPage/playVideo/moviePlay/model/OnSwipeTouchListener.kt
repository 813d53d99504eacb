package com.example.tvsou.mainPage.playVideo.moviePlay.model

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Feeds every touch to a GestureDetector and turns its callbacks into these open hooks: a press
 * calls onGestureDown, a confirmed single tap onSingleTapEvent, a scroll onDragging, and a fling
 * to the right onSwipeRight.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        // Returning true from onDown is needed for the detector to report the later events.
        override fun onDown(e: MotionEvent): Boolean {
            onGestureDown(e)
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onSingleTapEvent()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            onDragging(e1, e2, distanceX, distanceY)
            return true
        }

        // Only a mostly horizontal fling to the right counts as a swipe.
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 == null) { return false }
            val diffX = e2.x - e1.x
            if (diffX > 0 && abs(diffX) > abs(e2.y - e1.y)) {
                onSwipeRight()
                return true
            }
            return false
        }
    }

    open fun onSwipeRight() {
    }

    open fun onGestureDown(event: MotionEvent) {
    }

    open fun onSingleTapEvent() {
    }

    open fun onDragging(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) {
    }
}
