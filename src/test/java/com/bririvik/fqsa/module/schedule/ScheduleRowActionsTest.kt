/*
 * Works the menu buttons on the schedule page's day lists: mark done, delete from either list, and
 * move a schedule to another day through DateDialog. Three schedules are stored for today before
 * the page opens, so its first load shows two open rows and one completed row. Each action is then
 * checked in the database through allSchedules and, where the page should follow it, in the view
 * model's lists. The tall screen qualifier keeps the lists on screen below the calendar, so their
 * rows get bound.
 */
package com.bririvik.fqsa.module.schedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.database.DatabaseHolder
import app.database.ScheduleRecord
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.dialog.DateDialog
import com.haibin.calendarview.MonthView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

// A tall screen, so that the day's lists show below the month calendar.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ScheduleRowActionsTest {

    // The menu button [id] of the row showing [title] in [list].
    private fun tap(list: RecyclerView, rows: List<ScheduleRecord>, title: String, id: Int) {
        // Uses the title's index in rows as the adapter position; this returns -1 when no row has
        // that title.
        val position = rows.indexOfFirst { it.title == title }
        var holder: RecyclerView.ViewHolder? = null
        waitUntil("the row of $title") {
            holder = list.findViewHolderForAdapterPosition(position); holder != null
        }
        holder!!.itemView.findViewById<View>(id).performClick()
    }

    @Test
    fun rowsMarkDoneChangeTheDateAndDelete() {
        val today = Calendar.getInstance()
        val day = dayKey(today)
        // The last dash-separated part is the day; everything before it is the YMDate month key.
        val month = day.substringBeforeLast("-")
        runBlocking {
            val dao = DatabaseHolder.dataBase.scheduleRecordDao()
            dao.insert(ScheduleRecord(0, "读书", "学习", month, day, "25", false))
            dao.insert(ScheduleRecord(0, "跑步", "运动", month, day, "30", false))
            dao.insert(ScheduleRecord(0, "写作", "工作", month, day, "45", true))
        }
        val (_, fragment) = schedulePage()
        val model = fragment.obtainViewModel()
        val binding = fragment.getBinding()
        waitUntil("today's list") { model.normalList.size == 2 && model.completedList.size == 1 }

        tap(binding.recyclerViewNor, model.normalList, "读书", R.id.tv_done)
        waitUntil("读书 done") { model.completedList.any { it.title == "读书" } }
        assertEquals(true, allSchedules().single { it.title == "读书" }.complete)

        tap(binding.recyclerViewSel, model.completedList, "写作", R.id.tv_delete_done)
        waitUntil("写作 deleted") { allSchedules().none { it.title == "写作" } }

        // The last cell of the dialog's grid lies in the next month.
        tap(binding.recyclerViewNor, model.normalList, "跑步", R.id.tv_change_date)
        val dialog = ShadowDialog.getLatestDialog() as DateDialog
        val monthView = dialog.window!!.decorView.find<MonthView>()!!
        waitUntil("the dialog's layout") { monthView.width > 0 }
        // Cell 41 is the grid's last cell.
        tapCell(monthView, 41)
        // cellOf(year, month, 1) is the cell holding the 1st, so cell 41 falls that many fewer
        // than 41 days after the 1st. If the 1st sits in cell 3, the new date is 38 days after it.
        val moved = dayKey((today.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.DAY_OF_MONTH, cellOf(get(Calendar.YEAR), get(Calendar.MONTH) + 1, 1).let { 41 - it })
        })
        assertEquals(moved, dialog.dateStr)
        dialog.confirm.performClick()
        waitUntil("跑步 moved") { allSchedules().single { it.title == "跑步" }.date == moved }
        // Moving the schedule rewrites YMDate too, so the record leaves this month's key.
        assertEquals(moved.substringBeforeLast("-"), allSchedules().single { it.title == "跑步" }.YMDate)
        assertEquals("修改日期成功~", ShadowToast.getTextOfLatestToast())

        // After confirming, the page shows the moved day, with 跑步 as its only open row.
        waitUntil("the moved day's list") { model.normalList.map { it.title } == listOf("跑步") }
        tap(binding.recyclerViewNor, model.normalList, "跑步", R.id.tv_delete)
        waitUntil("跑步 deleted") { allSchedules().none { it.title == "跑步" } }
        assertEquals(listOf("读书"), allSchedules().map { it.title })
    }
}
