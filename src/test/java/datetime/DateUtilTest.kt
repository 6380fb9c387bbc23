package datetime

import com.bririvik.fqsa.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/**
 * Checks DateUtil against the real clock. The current week must start at Monday midnight, stepping
 * must cross into the next year, and month offsets must reach the next and the current January.
 * The test also confirms that the app's resources are linked. Expected values are built with
 * Calendar from today's date, so the test holds on any day it runs.
 */
@RunWith(RobolectricTestRunner::class)
class DateUtilTest {

    /**
     * Mutates and returns the same calendar, which is why the callers below clone before they
     * truncate.
     */
    private fun midnight(cal: Calendar) = cal.apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    @Test
    fun runsOnTheLinkedResources() {
        assertEquals("番茄专注", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }

    @Test
    fun weeksRunMondayToSundayAndStepAcrossTheYear() {
        val week = DateUtil.getCurrentWeek()
        // Week lists hold the label at index 0, the start at index 1 and the end at index 3.
        val start = Calendar.getInstance().apply { timeInMillis = week[1] as Long }
        assertEquals(Calendar.MONDAY, start.get(Calendar.DAY_OF_WEEK))
        assertEquals(start.timeInMillis, midnight(start.clone() as Calendar).timeInMillis)
        val monday = midnight(Calendar.getInstance())
        // Walks back day by day to this week's Monday, at most six steps.
        while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) monday.add(Calendar.DATE, -1)
        assertEquals(monday.timeInMillis, week[1])
        assertEquals(DateUtil.dayFormat.format(monday.time), week[0])
        val nextMonday = (monday.clone() as Calendar).apply { add(Calendar.DATE, 7) }
        assertEquals(nextMonday.timeInMillis - 1, week[3])

        // Stepping back changes DateUtil's week state; the next call to getNextWeek returns to the
        // current week.
        val previous = DateUtil.getPreviousWeek()
        assertEquals(monday.timeInMillis - 7 * 86400000L, previous[1])
        DateUtil.getNextWeek()
        val year = monday.get(Calendar.YEAR)
        var next = DateUtil.getNextWeek()
        // One step plus 52 more puts `next` 53 weeks past the current week.
        repeat(52) { next = DateUtil.getNextWeek() }
        val after = Calendar.getInstance().apply { timeInMillis = next[1] as Long }
        assertEquals(year + 1, after.get(Calendar.YEAR))
        assertEquals(Calendar.MONDAY, after.get(Calendar.DAY_OF_WEEK))
        assertEquals(next[1] as Long + 7 * 86400000L - 1, next[3])
    }

    @Test
    fun monthOffsetsCrossTheYearBoundary() {
        val now = Calendar.getInstance()
        // Offset to next January: in March (index 2) it is 10, so offset 9 is December and offset
        // -2 is this January.
        val toJanuary = 12 - now.get(Calendar.MONTH)
        val january = midnight(Calendar.getInstance()).apply { set(now.get(Calendar.YEAR) + 1, Calendar.JANUARY, 1) }
        assertEquals(january.timeInMillis, DateUtil.getMonthStart(toJanuary).second)
        assertEquals(january.timeInMillis - 1, DateUtil.getMonthEnd(toJanuary - 1).second)
        assertEquals("12月", DateUtil.getMonthEnd(toJanuary - 1).first)
        val lastJanuary = (january.clone() as Calendar).apply { add(Calendar.YEAR, -1) }
        assertEquals(lastJanuary.timeInMillis, DateUtil.getMonthStart(toJanuary - 12).second)
        assertEquals("01月", DateUtil.getMonthStart(toJanuary - 12).first)
    }
}
