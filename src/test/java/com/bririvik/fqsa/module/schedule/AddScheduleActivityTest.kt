/*
 * Exercises the add-schedule screen: filling the title, answering the label and duration pickers
 * with faked activity results, tapping a day on its month calendar and saving. The first test
 * checks the stored ScheduleRecord field by field and that the screen then closes. The second
 * checks that save refuses with a toast naming the first empty field, in the order title, label,
 * duration. It also checks that leaving with the back button writes nothing.
 */
package com.bririvik.fqsa.module.schedule

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.selecttime.SelectTimeActivity
import com.haibin.calendarview.MonthView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AddScheduleActivityTest {

    private fun addScreen(): AddScheduleActivity {
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the screen through create, start and resume.
        return Robolectric.buildActivity(AddScheduleActivity::class.java, Intent(app, AddScheduleActivity::class.java)).setup().get()
    }

    // Clicks a picker row and answers the screen it starts.
    private fun pick(activity: AddScheduleActivity, row: Int, key: String, value: String) {
        activity.findViewById<android.view.View>(row).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // Hands the result straight back to the screen as RESULT_OK with the one extra, without
        // running the picker activity.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(key, value))
    }

    @Test
    fun savesTheTappedDayWithTheChosenLabelAndDuration() {
        val activity = addScreen()
        activity.findViewById<EditText>(R.id.title_et).setText("读书")
        pick(activity, R.id.label_btn, "SELECT_LABEL", "学习")
        activity.findViewById<android.view.View>(R.id.period_btn).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectTimeActivity::class.java.name, picker.intent.component!!.className)
        // The duration picker is started with SOURCE_TYPE "SPECTIAL" as it stands.
        assertEquals("SPECTIAL", picker.intent.getStringExtra("SOURCE_TYPE"))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("SELECT_TIME", "30"))
        assertEquals("学习", activity.findViewById<TextView>(R.id.label_tv).text.toString())
        // The chosen "30" is shown with a min suffix.
        assertEquals("30min", activity.findViewById<TextView>(R.id.period_tv).text.toString())

        // A day of this month that is not today.
        val today = Calendar.getInstance()
        // Day 1, or day 2 when today is the 1st, so the tapped day is never today.
        val day = if (today.get(Calendar.DAY_OF_MONTH) == 1) 2 else 1
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH) + 1
        val monthView = activity.window.decorView.find<MonthView>()!!
        // Cells have no size until the calendar is laid out, so an earlier tap could not hit the
        // right cell.
        waitUntil("the calendar's layout") { monthView.width > 0 }
        tapCell(monthView, cellOf(year, month, day))
        // Month and day are not zero-padded: the 1st of March shows as year-3-1.
        assertEquals("$year-$month-$day", activity.findViewById<TextView>(R.id.date_btn).text.toString())

        activity.findViewById<android.view.View>(R.id.btn_save).performClick()
        waitUntil("the saved schedule") { allSchedules().isNotEmpty() }
        val saved = allSchedules().single()
        // YMDate keeps only the year and month part, and complete starts out false.
        assertEquals(listOf("读书", "学习", "$year-$month", "$year-$month-$day", "30", false),
            listOf(saved.title, saved.label, saved.YMDate, saved.date, saved.duration, saved.complete))
        waitUntil("the screen to close") { activity.isFinishing }
    }

    @Test
    fun saveWarnsOfTheFirstMissingFieldInOrderAndBackSavesNothing() {
        val activity = addScreen()
        val save = activity.findViewById<android.view.View>(R.id.btn_save)
        val title = activity.findViewById<EditText>(R.id.title_et)

        save.performClick()
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        title.setText("读书")
        // Text typed and then cleared still counts as missing, because the check reads the field
        // at save time.
        title.setText("")
        save.performClick()
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        title.setText("读书")
        save.performClick()
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast())
        pick(activity, R.id.label_btn, "SELECT_LABEL", "学习")
        save.performClick()
        assertEquals("请选择时长", ShadowToast.getTextOfLatestToast())
        pick(activity, R.id.period_btn, "SELECT_TIME", "30")

        activity.findViewById<android.view.View>(R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
        // Lets any write the back press might have started land before the count is read.
        settle()
        assertEquals(0, allSchedules().size)
    }
}
