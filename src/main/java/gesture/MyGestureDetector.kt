/*
 * Serves as the listener of a platform GestureDetector, turning flings into onSlideUp or
 * onSlideDown calls from their raw start and end points.
 */
package gesture

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Reports vertical flings, by the rule of the older home.OnSwipeTouchListener: the movement must
 * not be mostly horizontal, and must pass 100 px at 100 px/s.
 */
class MyGestureDetector(private val callback: VerticalGestureCallback) :
    GestureDetector.SimpleOnGestureListener() {

    interface VerticalGestureCallback {
        fun onSlideUp()
        fun onSlideDown()
    }

    // The detector only reports a fling when the down event was taken.
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Without the start event there is no distance, so the fling is left unhandled.
        if (e1 == null) return false
        val diffY = e2.rawY - e1.rawY
        val diffX = e2.rawX - e1.rawX
        // Rejected when sideways travel beats vertical by over 100 px: diffX 250 and diffY 120
        // give 130, so no callback.
        if (abs(diffX) - abs(diffY) > SWIPE_THRESHOLD) return false
        if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
            // Raw y grows down the screen, so a positive diffY is a slide down.
            if (diffY > 0) callback.onSlideDown() else callback.onSlideUp()
            return true
        }
        return false
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
