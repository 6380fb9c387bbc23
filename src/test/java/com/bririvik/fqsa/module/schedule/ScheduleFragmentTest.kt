/*
 * Tests the schedule page inside MainActivity, reached through schedulePage. The month grid marks
 * days that hold schedules, tapping a day splits its schedules into open and completed lists, and
 * a vertical fling folds and unfolds the calendar. Records are written through the schedule DAO
 * while the page is open, so each check waits for the page to pick them up. The helpers page the
 * calendar and reach grid cells through its adapter data and RecyclerView holders, which exist
 * only once that position has been bound.
 */
package com.bririvik.fqsa.module.schedule

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.database.DatabaseHolder
import app.database.ScheduleRecord
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ScheduleFragmentTest {

    private val dao get() = DatabaseHolder.dataBase.scheduleRecordDao()

    // The calendar paged back to a month numbered below 10, and a day below 10 in it such that
    // neither it nor the next day is today.
    private fun earlyMonthDay(fragment: ScheduleFragment): Triple<Int, Int, Int> {
        val calendarView = fragment.getBinding().calendarView
        // Pages back until the month is 1 to 9, so the unpadded record keys such as year-3-5
        // differ from the zero-padded header text checked later.
        while (calendarView.calendar.get(Calendar.MONTH) + 1 > 9) calendarView.prevButton.performClick()
        val year = calendarView.calendar.get(Calendar.YEAR)
        val month = calendarView.calendar.get(Calendar.MONTH) + 1
        val today = Calendar.getInstance()
        val isToday = { d: Int -> today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) + 1 == month && today.get(Calendar.DAY_OF_MONTH) == d }
        // Day 5, or day 2 when today is the 5th or 6th, so that neither the chosen day nor the day
        // after it is today.
        return Triple(year, month, if (isToday(5) || isToday(6)) 2 else 5)
    }

    private fun cell(fragment: ScheduleFragment, year: Int, month: Int, day: Int): View {
        val calendarView = fragment.getBinding().calendarView
        // Grid data uses java.util.Date style fields, with the year counted from 1900 and the
        // month from 0, so both are shifted before comparing.
        val position = calendarView.gridAdapter.data.indexOfFirst { it.year + 1900 == year && it.month + 1 == month && it.date == day }
        var holder = calendarView.recyclerView.findViewHolderForAdapterPosition(position)
        // Polls until the RecyclerView has bound a view at that position.
        waitUntil("the calendar cell") {
            holder = calendarView.recyclerView.findViewHolderForAdapterPosition(position); holder != null
        }
        return holder!!.itemView
    }

    @Test
    fun marksTheMonthsDaysListsATappedDayAndFoldsTheCalendar() {
        val (activity, fragment) = schedulePage()
        val binding = fragment.getBinding()
        val (year, month, day) = earlyMonthDay(fragment)
        runBlocking {
            // Two schedules on the same day, the second already complete.
            dao.insert(ScheduleRecord(0, "读书", "学习", "$year-$month", "$year-$month-$day", "25", false))
            dao.insert(ScheduleRecord(0, "跑步", "运动", "$year-$month", "$year-$month-$day", "30", true))
        }
        // scheduleList holding both records shows the month's query has reached the grid.
        waitUntil("the month's markers") { binding.calendarView.gridAdapter.scheduleList?.size == 2 }
        // A day with schedules draws its number in white; the empty day after it does not.
        assertEquals(Color.WHITE, cell(fragment, year, month, day).findViewById<TextView>(R.id.text_date).currentTextColor)
        assertNotEquals(Color.WHITE, cell(fragment, year, month, day + 1).findViewById<TextView>(R.id.text_date).currentTextColor)

        cell(fragment, year, month, day).performClick()
        waitUntil("the day's list") { fragment.obtainViewModel().normalList.size == 1 }
        // The header is zero-padded: month 3 and day 5 give 03月05日.
        assertEquals(String.format("%02d月%02d日", month, day), fragment.obtainViewModel().inputText.value)
        assertEquals(listOf("读书"), fragment.obtainViewModel().normalList.map { it.title })
        // The complete record goes to completedList and the open one to normalList.
        assertEquals(listOf("跑步"), fragment.obtainViewModel().completedList.map { it.title })
        assertEquals(View.VISIBLE, binding.layoutScheduleNor.visibility)
        assertEquals(View.VISIBLE, binding.layoutScheduleSel.visibility)
        assertEquals(View.GONE, binding.layoutScheduleEmpty.visibility)

        cell(fragment, year, month, day + 1).performClick()
        waitUntil("the empty view") { binding.layoutScheduleEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.layoutScheduleNor.visibility)

        // A drag from y 300 down to 900 folds the date area to a fixed height; the reverse drag
        // restores WRAP_CONTENT.
        fling(activity, 300f, 900f)
        val folded = binding.layoutDate.layoutParams.height
        assertNotEquals(LinearLayout.LayoutParams.WRAP_CONTENT, folded)
        fling(activity, 900f, 300f)
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, binding.layoutDate.layoutParams.height)
    }

    @Test
    fun aDayLeftBehindNoLongerFillsTheList() {
        val (_, fragment) = schedulePage()
        val (year, month, day) = earlyMonthDay(fragment)
        cell(fragment, year, month, day).performClick()
        // Selects the day, then moves to the empty next day before anything is stored.
        cell(fragment, year, month, day + 1).performClick()
        waitUntil("the empty view") { fragment.getBinding().layoutScheduleEmpty.visibility == View.VISIBLE }

        runBlocking { dao.insert(ScheduleRecord(0, "读书", "学习", "$year-$month", "$year-$month-$day", "25", false)) }
        // The marker count shows the month reload has run; the list must still follow the selected
        // next day and not the day left behind.
        waitUntil("the month's markers") { fragment.getBinding().calendarView.gridAdapter.scheduleList?.size == 1 }
        settle()
        assertEquals(emptyList<ScheduleRecord>(), fragment.obtainViewModel().normalList)
        assertEquals(View.VISIBLE, fragment.getBinding().layoutScheduleEmpty.visibility)
    }

    @Test
    fun everyDayOfAPagedMonthShows() {
        val (_, fragment) = schedulePage()
        val calendarView = fragment.getBinding().calendarView
        // Counts months as year * 12 + month, so the loop below pages back until November 2025.
        val monthOf = { calendarView.calendar.get(Calendar.YEAR) * 12 + calendarView.calendar.get(Calendar.MONTH) }
        // November 2025 starts on a Saturday and has 30 days: six rows of Sunday weeks.
        while (monthOf() > 2025 * 12 + Calendar.NOVEMBER) calendarView.prevButton.performClick()
        assertEquals(View.VISIBLE, cell(fragment, 2025, 11, 30).visibility)
        // December's first days take cells that held October's hidden days.
        calendarView.nextButton.performClick()
        // Waits for December's cells to be rebound.
        settle()
        (1..31).forEach { assertEquals("day $it", View.VISIBLE, cell(fragment, 2025, 12, it).visibility) }
    }

    private fun fling(activity: MainActivity, fromY: Float, toY: Float) {
        val time = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 200f, fromY, 0))
        // One move at the midpoint 20 ms after the down, then the up 20 ms later; x stays at 200
        // throughout.
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, 200f, (fromY + toY) / 2, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, 200f, toY, 0))
    }
}
