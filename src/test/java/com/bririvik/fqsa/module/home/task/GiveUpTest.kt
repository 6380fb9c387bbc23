/*
 * Tests giving up a running countdown by holding a finger on StartTaskActivity. A 4-second hold
 * saves the record as complete but failed and shows RecordRemindDialog. The dialog's two buttons
 * either delete the record or keep it, and each returns to MainActivity. A 2-second hold, or a
 * hold ended by ACTION_UP or ACTION_CANCEL, shows nothing and leaves the record unfinished.
 */
package com.bririvik.fqsa.module.home.task

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import com.bririvik.fqsa.module.dialog.RecordRemindDialog
import com.bririvik.fqsa.module.home.StartTaskActivity
import com.bririvik.fqsa.module.home.task.Tasks.open
import com.bririvik.fqsa.module.home.task.Tasks.record
import com.bririvik.fqsa.module.home.task.Tasks.seconds
import com.bririvik.fqsa.module.home.task.Tasks.until
import com.bririvik.fqsa.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiveUpTest {

    /** Animations end at once: Robolectric runs their frames ahead of the clock, so the ring of a
     *  25-minute countdown would run the whole countdown within one idle. */
    @Before
    fun animationsEndAtOnce() = ValueAnimator.setDurationScale(0f)

    private fun remind(screen: StartTaskActivity) =
        screen.supportFragmentManager.findFragmentByTag(RecordRemindDialog::class.java.simpleName) as RecordRemindDialog?

    /** Holds a finger on the screen for [seconds]. */
    private fun hold(screen: StartTaskActivity, seconds: Int) {
        val x = screen.window.decorView.width / 2f
        val y = screen.window.decorView.height * 3 / 4f
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, so the finger counts as still down while time advances.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        seconds(seconds)
    }

    private fun heldUntilGivenUp(): Pair<StartTaskActivity, RecordRemindDialog> {
        Tasks.start("25:00")
        val screen = open().get()
        until { screen.mViewBinding.tvTime.text == "25:00" }
        hold(screen, 4)
        // The wait holds until both the saved failure and the dialog are present.
        until { record()!!.complete && remind(screen) != null }
        val dialog = remind(screen)!!
        assertFalse(record()!!.result)
        return screen to dialog
    }

    @Test
    fun holdingThreeSecondsGivesUpAndNoRecordDeletesIt() {
        val (screen, dialog) = heldUntilGivenUp()
        // noRecord deletes the failed record and returns to MainActivity.
        dialog.mViewBinding.noRecord.performClick()
        until { record() == null }
        assertEquals(MainActivity::class.java.name, Tasks.started().component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun recordKeepsTheFailedTask() {
        val (screen, dialog) = heldUntilGivenUp()
        // record keeps the failed record as complete with a false result.
        dialog.mViewBinding.record.performClick()
        until { screen.isFinishing }
        val kept = record()!!
        assertTrue(kept.complete)
        assertFalse(kept.result)
        assertEquals(MainActivity::class.java.name, Tasks.started().component!!.className)
    }

    @Test
    fun aShortHoldGivesNothingUp() {
        Tasks.start("25:00")
        val screen = open().get()
        until { screen.mViewBinding.tvTime.text == "25:00" }
        hold(screen, 2)
        assertNull(remind(screen))
        val now = SystemClock.uptimeMillis()
        // Lifting the finger after 2 seconds ends the hold, so two more seconds still give nothing
        // up.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        seconds(2)
        assertNull(remind(screen))
        // A gesture the system cancels ends the hold as a release does.
        hold(screen, 1)
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
        // Four seconds after the cancel, longer than the hold needed to give up, still show no
        // dialog.
        seconds(4)
        assertNull(remind(screen))
        assertFalse(record()!!.complete)
    }
}
