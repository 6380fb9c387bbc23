/*
 * Covers the report page of the home pager, hosted in FragmentContainerActivity, which builds the
 * fragment named in its extra. Each test seeds the database through ReportRecords, opens the host,
 * then checks the page's views, its reportItems and circleItems, and its view model after each
 * tab, arrow and toggle click. Loads finish off the main thread, so waitFor or settle runs before
 * each read. The member test follows figures, shares and colours through the day and week periods.
 * The signed-out test checks that a fixed sample survives every tab, and that the no-membership
 * button leads to login or to membership depending on login state.
 */
package com.bririvik.fqsa.module.report

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.home.ReportFragment
import com.bririvik.fqsa.module.login.LoginActivity
import com.bririvik.fqsa.module.mine.member.MemberFragment
import com.bririvik.fqsa.module.report.ReportRecords.labels
import com.bririvik.fqsa.module.report.ReportRecords.record
import com.bririvik.fqsa.module.report.ReportRecords.settle
import com.bririvik.fqsa.module.report.ReportRecords.waitFor
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.AhzyCommon
import com.welsalia.common.data.bean.User
import datetime.DateUtil
import event.ChangePropEvent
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

/** The report page of the home pager (ReportFragment), shown in the app's fragment host. */
@RunWith(RobolectricTestRunner::class)
class ReportFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private var host: ActivityController<FragmentContainerActivity>? = null

    @Before
    fun signedOut() = AhzyCommon.logout()

    @After
    fun close() {
        host?.pause()?.stop()?.destroy()
        AhzyCommon.logout()
    }

    private fun open(): ReportFragment {
        val intent = Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, ReportFragment::class.java.name)
        host = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup()
        // single() fails the test if the host holds no fragment or more than one.
        return host!!.get().supportFragmentManager.fragments.single() as ReportFragment
    }

    /** Today: 1500 s work and 500 s reading succeeded, one reading given up; last Sunday: 1800 s work. */
    private fun todayAndLastSunday() {
        labels("工作", "阅读")
        val today = DateUtil.getToday().second
        record("工作", today + 1000, 1500, true)
        record("阅读", today + 2000, 500, true)
        record("阅读", today + 3000, 600, false, complete = false)
        // The Sunday before this week's Monday: weeks run Monday to Sunday (DateUtil).
        record("工作", DateUtil.getCurrentWeek()[1] as Long - 12 * 3600_000L, 1800, true)
    }

    @Test
    fun memberSeesThePeriodsFiguresStepsByTheTabsPeriodAndTogglesTheRing() {
        todayAndLastSunday()
        AhzyCommon.setUser(User(mStatus = true))
        val page = open()
        val b = page.binding
        // allTime counts every record: 1500 + 500 + 600 + 1800 = 4400 s, which is 73 minutes,
        // shown as 1h13m.
        waitFor { b.allTime.text.toString() == "1h13m" && b.readTomato.text.toString() == "2" }
        assertEquals(DateUtil.getToday().first, b.dateTv.text.toString())
        assertEquals(listOf("2", "1", "0h33m", "3"),
            listOf(b.readTomato, b.blueTomato, b.todayTime, b.tvTomatoCount).map { it.text.toString() })
        // Shares come from complete records only: 1500 / 2000 gives 75 % work and 500 / 2000 gives
        // 25 % reading, and the wider bar goes to the larger share.
        assertEquals(listOf("工作" to 75, "阅读" to 25), page.reportItems.map { it.type to it.ratio })
        assertTrue(page.reportItems[0].width > page.reportItems[1].width)
        assertEquals(listOf(75, 25), page.circleItems.map { it.number })
        assertEquals(listOf("#ff7714", "#ff5454"), page.mViewModel.sliceColorHexes)
        assertEquals(View.GONE, b.noVipButton.visibility)

        b.weekFrame.performClick()
        val week = DateUtil.getCurrentWeek()
        assertEquals("${week[0]}-${week[2]}", b.dateTv.text.toString())
        assertEquals("本周时长", b.todayTv.text.toString())
        // Lets the week load land before stepping, so the arrow steps by the week view's period.
        settle()
        b.forwardDate.performClick()
        waitFor { b.readTomato.text.toString() == "1" }
        // One millisecond before this week's start, getCurrentWeek()[1], lies in the previous
        // week, whose label the arrow must show.
        val previous = DateUtil.getWeek(java.util.Calendar.getInstance().apply { timeInMillis = week[1] as Long - 1 })
        assertEquals(previous.first, b.dateTv.text.toString())
        // The previous week holds only last Sunday's 1800 s success, so there are no failures, the
        // time is 0h30m and work takes the whole 100 %.
        assertEquals(listOf("0", "0h30m"), listOf(b.blueTomato, b.todayTime).map { it.text.toString() })
        assertEquals(listOf("工作" to 100), page.reportItems.map { it.type to it.ratio })
        assertEquals(listOf("#ff7714"), page.mViewModel.sliceColorHexes)
        b.afterDate.performClick()
        waitFor { b.readTomato.text.toString() == "2" }
        assertEquals("${week[0]}-${week[2]}", b.dateTv.text.toString())

        b.layoutSwitch.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.recycleView.visibility, b.layoutCircle.visibility))
        // Idles so the ring's legend list is laid out before its rows are read.
        settle()
        // The ring's legend: each slice's label and share.
        assertEquals(listOf("工作 75%", "阅读 25%"), (0 until b.recyclerView.childCount)
            .map { ((b.recyclerView.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString() })
        b.layoutSwitch.performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(b.recycleView.visibility, b.layoutCircle.visibility))

        // Posting the event with 3 swaps both header icons to their _03 images; shadowOf reports
        // which resource each drawable was created from.
        EventBus.getDefault().post(ChangePropEvent(3))
        assertEquals(R.mipmap.icon_statistics_goods_03, shadowOf(b.reportLeftIcon.drawable).createdFromResId)
        assertEquals(R.mipmap.icon_statistics_bed_03, shadowOf(b.reportRightIcon.drawable).createdFromResId)
    }

    @Test
    fun nonMemberSeesSampleDataWhateverTheTabsAndIsSentToLoginThenMembership() {
        todayAndLastSunday()
        val page = open()
        val b = page.binding
        settle()
        // The fixed sample, in the order shown() reads it: count, succeeded, failed, period time,
        // all time.
        val sample = listOf("365", "0", "0", "3h45m", "52h32m")
        val shown = { listOf(b.tvTomatoCount, b.readTomato, b.blueTomato, b.todayTime, b.allTime).map { it.text.toString() } }
        assertEquals(sample, shown())
        assertEquals(listOf("专注", "阅读", "健身", "休闲"), page.reportItems.map { it.type })
        assertEquals(View.VISIBLE, b.noVipButton.visibility)

        // Each tab, stepped back once, must leave the sample unchanged.
        for (tab in listOf(b.dayFrame, b.weekFrame, b.mouthFrame, b.yearFrame)) {
            tab.performClick()
            b.forwardDate.performClick()
            settle()
            assertEquals(sample, shown())
        }
        // Still four items, so no click appended a second set.
        assertEquals(4, page.reportItems.size)

        b.noVipButton.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Once signed in with mStatus false, the same button opens the membership page through the
        // fragment host's extra instead of login.
        AhzyCommon.setUser(User(mStatus = false))
        b.noVipButton.performClick()
        val member = shadowOf(app).nextStartedActivity
        assertEquals(MemberFragment::class.java.name, member.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
    }
}
