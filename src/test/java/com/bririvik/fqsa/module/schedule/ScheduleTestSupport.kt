/*
 * Test helpers for the schedule screen, all driving Robolectric's main looper by hand. waitUntil
 * and settle alternate between advancing the looper's clock and sleeping in real time, so that
 * database work on other threads can post its results back. schedulePage builds the main activity
 * with frames tied to the looper clock, removes the per-frame physics view, and waits for the
 * schedule fragment to resume. allSchedules reads the table through LiveData on top of waitUntil.
 * The remaining helpers locate views and turn calendar days into grid cells and taps.
 */
package com.bririvik.fqsa.module.schedule

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.database.DatabaseHolder
import app.database.ScheduleRecord
import androidx.viewpager2.widget.ViewPager2
import com.bririvik.fqsa.module.main.MainActivity
import com.bririvik.fqsa.widget.collision.CollisionView
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

// Runs the main looper (and its clock) until the check holds; Room works on its own threads.
fun waitUntil(message: String = "condition", check: () -> Boolean) {
    // The limit is wall time, not looper time. Each pass advances the clock 20 ms, so a 5 s wait
    // covers far more simulated time than real time.
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The check runs only after a round of idling, so queued work gets one chance to run even
        // when the condition already holds.
        if (check()) return
        assertTrue("timed out waiting for $message", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

// Lets queued work run for a while, for checks that something does NOT happen.
fun settle() {
    // Twenty rounds advance the looper clock by 400 ms and sleep about 200 ms in real time.
    // Nothing is asserted here.
    repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

// The main screen on its schedule page (page 0 of its pager). The home page's falling-tomato view
// posts a physics step on every frame: frames here follow the clock (one per 16 ms), and the view
// is taken out of the screen as soon as it shows.
fun schedulePage(): Pair<MainActivity, ScheduleFragment> {
    // With the choreographer paused, frame callbacks run only as idleFor moves the clock. Each
    // frame therefore costs 16 ms of looper time and cannot run ahead unbounded.
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The `false` switches the page without a smooth scroll, so no page animation has to run out.
    activity.window.decorView.find<ViewPager2>()!!.setCurrentItem(0, false)
    val fragment = activity.fragments[0] as ScheduleFragment
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        // Steps of 1 ms let the loop remove the collision view within a frame or so of it
        // appearing. If it never appears, the loop simply gives up after 5 s without failing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        val physics = activity.window.decorView.find<CollisionView>()
        if (physics != null) {
            (physics.parent as ViewGroup).removeView(physics)
            break
        }
    }
    // The fragment is only resumed once its page is current and the looper has caught up.
    waitUntil("the schedule page") { fragment.isResumed }
    return activity to fragment
}

// All schedule records, read through the program's schedule DAO.
fun allSchedules(): List<ScheduleRecord> {
    // The query runs on Room's own thread and delivers its result on the main thread, which is why
    // the wait below idles the main looper.
    val data: LiveData<List<ScheduleRecord>> = DatabaseHolder.dataBase.scheduleRecordDao().getAllSchedule()
    var last: List<ScheduleRecord>? = null
    val observer = Observer<List<ScheduleRecord>> { last = it }
    data.observeForever(observer)
    try {
        // The wait ends on the first delivered value, and an empty list counts, since only null
        // keeps it waiting.
        waitUntil("the schedule records") { last != null }
        return last!!
    } finally {
        // The observer is removed even if the wait times out, so a forever-observer never stays
        // attached to the DAO's LiveData.
        data.removeObserver(observer)
    }
}

// The stored day ("yyyy-M-d") of a calendar date.
fun dayKey(cal: Calendar) = "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.DAY_OF_MONTH)}"

/**
 * Reified form of the search below, e.g. decorView.find<ViewPager2>().
 */
inline fun <reified T : View> View.find(): T? = find(T::class.java)

fun <T : View> View.find(type: Class<T>): T? {
    // A depth-first search in pre-order that includes the receiver itself. The first match in
    // child order wins, and null means none.
    if (type.isInstance(this)) return type.cast(this)
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
    return null
}

// Taps cell [index] (row-major, 7 columns) of a haibin month grid, whose rows are 56 dp high.
fun tapCell(monthView: View, index: Int) {
    // The column width is the content width divided by 7 in whole pixels. With 1080 px and no
    // padding each column is 154 px, so index 9 (row 1, column 2) taps x = 385.
    val width = (monthView.width - monthView.paddingLeft - monthView.paddingRight) / 7
    val height = 56 * monthView.resources.displayMetrics.density
    val x = monthView.paddingLeft + (index % 7) * width + width / 2f
    // Rows are measured from the view's top with no top padding. At density 1, row 1 is centred at
    // y = 84.
    val y = (index / 7) * height + height / 2f
    val time = SystemClock.uptimeMillis()
    // Both events share the down time, and the up arrives 50 ms later by event time, which reads
    // as a short tap.
    monthView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    monthView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
}

// The grid index of [day] in its month, for a grid of six weeks starting on Sunday.
fun cellOf(year: Int, month: Int, day: Int): Int {
    // `month` is 1-based here. clear() zeroes the time fields before the date is set.
    val first = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
    // DAY_OF_WEEK counts Sunday as 1, so Sunday lands in column 0. If the 1st falls on a Wednesday
    // (4), day 10 gives 3 + 9 = 12, which is row 1, column 5.
    return first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1
}
