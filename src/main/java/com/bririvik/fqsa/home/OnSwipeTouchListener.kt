/*
 * Turns the touch events of a view into four swipe callbacks that subclasses implement. onTouch
 * passes each event to a GestureDetector, which init builds around the inner GestureListener. A
 * fling counts as a swipe only if it passes fixed distance and speed limits along its dominant
 * axis.
 */
package com.bririvik.fqsa.home

import android.content.Context
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import kotlin.math.abs

abstract class OnSwipeTouchListener(context: Context) : OnTouchListener {
    val gestureDetector: GestureDetector
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    abstract fun onSwipeLeft()
    abstract fun onSwipeRight()
    abstract fun onSwipeTop()
    abstract fun onSwipeBottom()
    inner class GestureListener : SimpleOnGestureListener() {
        // Claiming the down event lets GestureDetector keep tracking the gesture and later report
        // onFling.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            var result = false
            // With no start event no direction can be measured, so the fling is ignored.
            e1 ?: return result
            try {
                val diffY = e2.rawY - e1.rawY
                val diffX = e2.rawX - e1.rawX
                // Horizontal swipe when the X movement is the larger, otherwise vertical
                if (abs(diffX) > abs(diffY)) {
                    // A move 150 px right and 40 px down at 300 px/s calls onSwipeRight; at 80 px
                    // it calls nothing. Equal X and Y distances take the vertical branch.
                    if (abs(diffX) >
                        SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD
                    ) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                } else {
                    if (abs(diffY) >
                        SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD
                    ) {
                        if (diffY > 0) {
                            onSwipeBottom()
                        } else {
                            onSwipeTop()
                        }
                    }
                }
            } catch (exception: Exception) {
            }
            return result
        }
    }

    companion object {
        /**
         * Compared with raw screen coordinates in pixels; the velocity limit is in pixels per
         * second.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    init {
        gestureDetector = GestureDetector(context, GestureListener())
    }
}
