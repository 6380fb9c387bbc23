/*
 * Tests StartTaskActivity's timer through the Tasks helpers. The cases are a countdown that ticks
 * and saves its record, a countdown reaching zero, one that ran out while the screen was gone, and
 * a count-up with pause, resume and time away. Each test seeds a task, opens the screen, advances
 * time with seconds and waits with until for the saved record or the shown text. The rest screen
 * is checked through the fragment named in the started intent.
 */
package com.bririvik.fqsa.module.home.task

import android.animation.ValueAnimator
import android.view.View
import com.bririvik.fqsa.module.home.RestFragment
import com.bririvik.fqsa.module.home.task.Tasks.fragmentOf
import com.bririvik.fqsa.module.home.task.Tasks.next
import com.bririvik.fqsa.module.home.task.Tasks.open
import com.bririvik.fqsa.module.home.task.Tasks.record
import com.bririvik.fqsa.module.home.task.Tasks.seconds
import com.bririvik.fqsa.module.home.task.Tasks.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountdownTest {

    /** Animations end at once: Robolectric runs their frames ahead of the clock, so the ring of a
     *  25-minute countdown would run the whole countdown within one idle. */
    @Before
    fun animationsEndAtOnce() = ValueAnimator.setDurationScale(0f)

    @Test
    fun countdownTicksEachSecondAndSavesTheRecord() {
        Tasks.start("25:00")
        val b = open().get().mViewBinding
        until { b.tvTime.text == "25:00" }
        seconds(3)
        // Three seconds off a 1500-second countdown leaves a residue of 1497, shown as 24:57.
        until { record()!!.residue == 1497L }
        assertEquals("24:57", b.tvTime.text)
        assertEquals(4L, record()!!.userTime)
        assertTrue(b.countDownView.sweepAngle > 0f)
        // No other screen has been started while the countdown runs.
        assertNull(next())
    }

    @Test
    fun atZeroTheRecordSucceedsAndTheRestScreenOpens() {
        // A one-minute task started 58 seconds ago shows 00:02. Three more seconds take it past
        // zero.
        Tasks.startedAgo(1, 58)
        val b = open().get().mViewBinding
        until { b.tvTime.text == "00:02" }
        seconds(3)
        until { record()!!.complete }
        val done = record()!!
        assertTrue(done.result)
        // The whole minute, 60 seconds, is saved as the time used.
        assertEquals(60L, done.userTime)
        assertEquals(RestFragment::class.java.name, fragmentOf(Tasks.started()))
    }

    @Test
    fun aCountdownThatRanOutWhileAwayIsFinishedOnceOnReturn() {
        // The task started 26 minutes ago, longer than its 25 minutes, so opening the screen
        // finishes it at once.
        Tasks.startedAgo(25, 26 * 60)
        open()
        until { record()!!.complete }
        seconds(3)
        val done = record()!!
        assertTrue(done.result)
        // The time used is the full 1500 seconds, not the 26 minutes that passed.
        assertEquals(1500L, done.userTime)
        assertEquals(RestFragment::class.java.name, fragmentOf(Tasks.started()))
        // Advancing three more seconds starts nothing further, so the finish happens only once.
        assertNull(next())
    }

    @Test
    fun countUpPausesResumesCountsTimeAwayOnceAndEndsRoundedUp() {
        Tasks.start("正计时")
        val first = open()
        var b = first.get().mViewBinding
        // In count-up, the stop control is shown from the start.
        until { b.layoutStop.visibility == View.VISIBLE }
        seconds(3)
        // In count-up, the residue counts up: 3 after 3 seconds.
        until { record()!!.residue == 3L }
        assertEquals("00:03", b.tvTime.text)

        b.layoutStop.performClick()
        // Stopping saves type 3, and the five seconds paused add nothing to the count.
        until { record()!!.type == 3 }
        assertEquals(View.VISIBLE, b.layoutStatus02.visibility)
        seconds(5)
        assertEquals("00:03", b.tvTime.text)

        b.layoutStart.performClick()
        // Resuming saves type 2 again.
        until { record()!!.type == 2 }
        // The ticking restarts once the save has landed, showing the second after the pause.
        until { b.tvTime.text == "00:04" }
        seconds(2)
        until { b.tvTime.text == "00:06" }
        // Away with the screen kept: it goes on counting, and coming back adds nothing.
        first.pause().stop()
        seconds(2)
        first.restart().resume()
        // Two seconds away with the screen kept bring 6 to 8, and returning adds nothing more.
        until { record()!!.residue == 8L }
        seconds(0)
        assertEquals("00:08", b.tvTime.text)
        // Away with the screen closed: on return the time since the start (less the pause) counts.
        first.pause().stop().destroy()
        seconds(3)
        b = open().get().mViewBinding
        // Three seconds with the screen closed are added on return: 8 + 3 = 11.
        until { b.tvTime.text == "00:11" }

        seconds(60)
        b.layoutStop.performClick()
        until { record()!!.type == 3 }
        b.layoutEnd.performClick()
        until { record()!!.complete }
        val done = record()!!
        assertTrue(done.result)
        assertEquals("5", done.duration)
        // After 71 counted seconds, ending saves a success with duration "5" and 300 seconds used.
        assertEquals(300L, done.userTime)
        assertEquals(RestFragment::class.java.name, fragmentOf(Tasks.started()))
    }
}
