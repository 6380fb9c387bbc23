/*
 * Handles a back-or-previous button on AddScheduleActivity, with the behaviour fixed by the index
 * passed in when the listener is built.
 */
package com.bririvik.fqsa.module.schedule

import android.view.View
import ui.font.vibrateIfEnabled

// index 0 closes the screen, any other index pages the calendar back
class BackOrPrevClickListener(private val activity: AddScheduleActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(index) {
            0 -> {
                v.vibrateIfEnabled()
                activity.finish()
            }
            else -> {
                // The safe call does nothing while calendarView is null.
                activity.calendarView?.apply {
                    scrollToPre(true)
                }
            }
        }
    }
}
