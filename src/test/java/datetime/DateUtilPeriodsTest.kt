/*
 * Checks DateUtil's period ranges. Each range is a label, the first millisecond, and the
 * millisecond before the next period starts. They are checked across a year end and while stepping
 * day by day and week by week through a daylight-saving change. Weeks run Monday to Sunday. The
 * stepping calls keep their position in DateUtil's own state, so each call starts from where the
 * previous one left off.
 */
package datetime

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DateUtilPeriodsTest {

    private fun at(year: Int, month: Int, day: Int, hour: Int = 0) =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, 0) }

    private fun ms(year: Int, month: Int, day: Int) = at(year, month, day).timeInMillis

    @Test
    fun periodsRunFromTheirFirstToTheirLastMillisecondAcrossTheYearEnd() {
        // Thursday 31 December 2026, afternoon: its week runs Monday 28 December to Sunday 3 January.
        val eve = at(2026, Calendar.DECEMBER, 31, 15)

        // The day ends one millisecond before the next midnight, even though `eve` is in the
        // afternoon.
        assertEquals(Triple("12月31日", ms(2026, Calendar.DECEMBER, 31), ms(2027, Calendar.JANUARY, 1) - 1), DateUtil.getDay(eve))
        assertEquals(Pair(ms(2026, Calendar.DECEMBER, 31), ms(2027, Calendar.JANUARY, 1) - 1), DateUtil.getSelectDayStr(eve.time))
        val week = Triple("12月28日-01月03日", ms(2026, Calendar.DECEMBER, 28), ms(2027, Calendar.JANUARY, 4) - 1)
        assertEquals(week, DateUtil.getWeek(eve))
        // The late evening of the Sunday still maps back to the same Monday-started week.
        assertEquals(week, DateUtil.getWeek(at(2027, Calendar.JANUARY, 3, 23)))
        assertEquals(Triple("12月", ms(2026, Calendar.DECEMBER, 1), ms(2027, Calendar.JANUARY, 1) - 1), DateUtil.getMonth(eve))
        assertEquals(Triple("2026年", ms(2026, Calendar.JANUARY, 1), ms(2027, Calendar.JANUARY, 1) - 1), DateUtil.getYear(eve))
        assertEquals(15, eve.get(Calendar.HOUR_OF_DAY))

        assertEquals(DateUtil.getWeek(Calendar.getInstance()), DateUtil.getCurrentWeekDates())
        // Index 1 of the list form is the week's first millisecond.
        assertEquals(DateUtil.getCurrentWeek()[1], DateUtil.getCurrentWeekDates().second)
    }

    @Test
    fun daysAndWeeksStepFromMidnightToMidnightAcrossADaylightSavingChange() {
        // TimeZone.setDefault affects the whole JVM, so the old zone is restored in finally for
        // the tests that follow.
        val zone = TimeZone.getDefault()
        // Berlin's clocks go forward on Sunday 29 March 2026, a 23-hour day.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            DateUtil.selectedDay = ms(2026, Calendar.MARCH, 28)
            // The expected values step by calendar day: on a 23-hour day, adding 24 hours would
            // land at 01:00 instead of midnight. Here the end is expected to equal the next
            // midnight itself.
            assertEquals(Triple("03月29日", ms(2026, Calendar.MARCH, 29), ms(2026, Calendar.MARCH, 30)), DateUtil.nextDay())
            // The previous call moved selectedDay, so this one goes on to the 30th.
            assertEquals(ms(2026, Calendar.MARCH, 30), DateUtil.nextDay().second)
            // After two forward steps, one step back returns to the 29th.
            assertEquals(Triple("03月29日", ms(2026, Calendar.MARCH, 29), ms(2026, Calendar.MARCH, 30)), DateUtil.previousDay())

            DateUtil.weekStart = ms(2026, Calendar.MARCH, 23)
            DateUtil.weekEnd = ms(2026, Calendar.MARCH, 30) - 1
            val next = DateUtil.getNextWeek()
            // This week holds the change and so lasts 167 hours. Index 1 (start) and index 3 (end)
            // must still land on Monday midnights.
            assertEquals(listOf(ms(2026, Calendar.MARCH, 30), ms(2026, Calendar.APRIL, 6) - 1), listOf(next[1], next[3]))
            val back = DateUtil.getPreviousWeek()
            assertEquals(listOf(ms(2026, Calendar.MARCH, 23), ms(2026, Calendar.MARCH, 30) - 1), listOf(back[1], back[3]))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
