/*
 * Calls loadReportSource on both ReportViewModel and MainReportViewModel for one fixed day. It
 * checks that both return the same items and the same succeeded and failed counts, and that each
 * model's slice lists are replaced on the next load. The records sit on, just inside and just
 * outside the day's bounds. This pins down that both ends are inclusive, that incomplete records
 * count as failures but not toward shares, and how shares are rounded.
 */
package com.bririvik.fqsa.module.report

import com.bririvik.fqsa.module.home.ReportViewModel
import com.bririvik.fqsa.module.report.ReportRecords.labels
import com.bririvik.fqsa.module.report.ReportRecords.record
import datetime.DateUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The figures both report screens show for a period, from the records of that period. */
@RunWith(RobolectricTestRunner::class)
class ReportSourceTest {

    @Test
    fun aPeriodCountsItsFirstAndLastMillisecondAndSharesRoundHalfDownDroppingZeroes() = runBlocking {
        val day = DateUtil.getDay(Calendar.getInstance().apply { clear(); set(2026, Calendar.MARCH, 10, 15, 0) })
        // getDay returns a triple whose second and third parts are the day's first and last
        // millisecond.
        val (_, start, end) = day
        labels("工作", "阅读", "健身")
        record("工作", start, 1000, true)                      // 1000 / 8000 = 0.125 -> 12 %
        record("阅读", end, 6990, false)                       // 0.87375 -> 87 %
        record("健身", start + 60_000, 10, true)               // 0.00125 -> 0 %: left out
        // This record is incomplete, so it counts among failures but is left out of the 8000 s
        // total the shares are taken from.
        record("阅读", start + 120_000, 700, false, complete = false)
        record("工作", start - 1, 5000, true)
        record("工作", end + 1, 4000, true)

        val app = RuntimeEnvironment.getApplication()
        val home = ReportViewModel(app)
        val screen = MainReportViewModel(app)
        for (load in listOf(home::loadReportSource, screen::loadReportSource)) {
            val (items, red, blue) = load(start, end)
            assertEquals(listOf(Triple("工作", 1000L, 12), Triple("阅读", 6990L, 87)), items.map { Triple(it.type, it.time, it.ratio) })
            assertEquals(listOf("#ff7714", "#ff5454"), items.map { it.textColor })
            // Red counts the two result-true records; blue counts the two false ones, the
            // incomplete one included.
            assertEquals(2 to 2, red to blue)
        }
        assertEquals(listOf(12f, 87f), home.percents)
        assertEquals(listOf("#ff7714", "#ff5454"), home.sliceColorHexes)

        // The next day holds one label only: the slices follow it, none stays from the day before.
        val next = home.loadReportSource(end + 1, end + 86_400_000L)
        // end + 1 through end + 86 400 000 ms is the next day, which holds only the 4000 s work
        // record placed at end + 1.
        assertEquals(listOf("工作" to 100), next.first.map { it.type to it.ratio })
        assertEquals(listOf(100f), home.percents)
        assertEquals(listOf("#ff7714"), home.sliceColorHexes)
        assertEquals(1, home.sliceColorResIds.size)
        screen.loadReportSource(end + 1, end + 86_400_000L)
        assertEquals(listOf("#ff7714"), screen.colorHexList)
        assertEquals(1, screen.colorResList.size)
    }
}
