/*
 * Drives the member report screen under Robolectric against the program's own database. Each test
 * seeds labels and focus records through ReportRecords, opens MainReportActivity and waits for its
 * load. It then reads the bound views and the view model. A member sees figures computed from the
 * records and can step between days and switch tabs. Someone signed out sees a fixed sample, whose
 * lists must not grow as events and clicks arrive. Login state is cleared before and after every
 * test, and the opened screen is torn down after it, so each test starts signed out.
 */
package com.bririvik.fqsa.module.report

import android.content.Intent
import android.view.View
import com.bririvik.fqsa.module.login.LoginActivity
import com.bririvik.fqsa.module.main.MainActivity
import com.bririvik.fqsa.module.report.ReportRecords.labels
import com.bririvik.fqsa.module.report.ReportRecords.record
import com.bririvik.fqsa.module.report.ReportRecords.settle
import com.bririvik.fqsa.module.report.ReportRecords.waitFor
import com.welsalia.common.AhzyCommon
import com.welsalia.common.data.bean.User
import datetime.DateUtil
import event.UserLogoutEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The report screen (MainReportActivity) that the mine page opens for a member. */
@RunWith(RobolectricTestRunner::class)
class MainReportActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Held so close() can take the activity through pause, stop and destroy; it stays null when a
     * test never opens the screen, which the safe calls in close() allow for.
     */
    private var screen: ActivityController<MainReportActivity>? = null

    @Before
    fun signedOut() = AhzyCommon.logout()

    @After
    fun close() {
        screen?.pause()?.stop()?.destroy()
        AhzyCommon.logout()
    }

    private fun open(): MainReportActivity {
        // setup() runs create, start and resume, so the screen has already started its load when
        // the test begins reading it.
        screen = Robolectric.buildActivity(MainReportActivity::class.java, Intent(app, MainReportActivity::class.java)).setup()
        return screen!!.get()
    }

    /** Today: 1500 s work and 500 s reading succeeded, one reading given up; yesterday: one hour of work. */
    private fun todayAndYesterday() {
        labels("工作", "阅读")
        val today = DateUtil.getToday().second
        record("工作", today + 1000, 1500, true)
        record("阅读", today + 2000, 500, true)
        record("阅读", today + 3000, 600, false, complete = false)
        // Twelve hours before today's first millisecond falls on the previous day, which is the
        // day the first arrow click shows.
        record("工作", today - 12 * 3600_000L, 3600, true)
    }

    @Test
    fun memberSeesTheFiguresStepsDaysBeforeAnyTabAndGoesHome() {
        todayAndYesterday()
        AhzyCommon.setUser(User(mStatus = true))
        val screen = open()
        val b = screen.binding
        // allTime sums every record, the abandoned one included: 1500 + 500 + 600 + 3600 = 6200 s,
        // which is 103 minutes, shown as 1h43m.
        waitFor { b.allTime.text.toString() == "1h43m" && b.readTomato.text.toString() == "2" }
        // For today, the two succeeded records give 2 and the one failure gives 1. The day's time
        // counts only complete records, 1500 + 500 = 2000 s, shown as 0h33m. The count 3 takes all
        // three of today's records.
        assertEquals(listOf("2", "1", "0h33m", "3"),
            listOf(b.readTomato, b.blueTomato, b.todayTime, b.tvTomatoCount).map { it.text.toString() })
        assertEquals(2, b.recycleView.adapter!!.itemCount)
        assertEquals(listOf("#ff7714", "#ff5454"), screen.mViewModel.colorHexList)

        // The arrows step by the day view's period from the start, before any tab is tapped.
        b.forwardDate.performClick()
        waitFor { b.readTomato.text.toString() == "1" }
        val yesterday = DateUtil.getDay(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, -1) })
        // The forward arrow moves one day back, to yesterday.
        assertEquals(yesterday.first, b.dateTv.text.toString())
        // Yesterday holds only the 3600 s success, so there are no failures and the time is 1h0m;
        // the slice colours shrink to one entry.
        assertEquals(listOf("0", "1h0m"), listOf(b.blueTomato, b.todayTime).map { it.text.toString() })
        assertEquals(listOf("#ff7714"), screen.mViewModel.colorHexList)
        b.afterDate.performClick()
        waitFor { b.readTomato.text.toString() == "2" }
        assertEquals(DateUtil.getToday().first, b.dateTv.text.toString())

        b.weekFrame.performClick()
        val week = DateUtil.getCurrentWeek()
        assertEquals("${week[0]}-${week[2]}", b.dateTv.text.toString())
        assertEquals("本周时长", b.todayTv.text.toString())

        b.layoutSwitch.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.recycleView.visibility, b.layoutCircle.visibility))

        b.goHome.performClick()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // The home intent must carry FLAG_ACTIVITY_CLEAR_TOP; the bit test passes whatever other
        // flags are also set.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun nonMemberKeepsOneSetOfSampleDataAcrossRefreshesAndTabsAndIsSentToLogin() {
        todayAndYesterday()
        val screen = open()
        val b = screen.binding
        settle()
        assertEquals(4, b.recycleView.adapter!!.itemCount)

        // The logout event is posted twice, then the tab is switched and the period stepped. If
        // any of these reloaded by appending, a second set of sample items would appear, so every
        // count must stay at 4.
        EventBus.getDefault().post(UserLogoutEvent())
        EventBus.getDefault().post(UserLogoutEvent())
        b.weekFrame.performClick()
        b.forwardDate.performClick()
        settle()
        assertEquals(4, b.recycleView.adapter!!.itemCount)
        val vm = screen.mViewModel
        assertEquals(listOf(4, 4, 4), listOf(vm.percents.size, vm.colorResList.size, vm.colorHexList.size))
        // A non-member's succeeded count is left empty.
        assertEquals("", b.readTomato.text.toString())

        b.noVipButton.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
