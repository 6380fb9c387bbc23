package com.bririvik.fqsa.module.dialog

import android.app.Dialog
import android.content.Context
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

/**
 * Date picker for a schedule: a month calendar whose selected day is kept in dateStr, in the
 * year-month-day shape the add screen saves ("2024-3-7"). It starts on today.
 */
class DateDialog(context: Context) : Dialog(context) {

    var dateStr: String = ""

    init {
        val calendarView = CalendarView(context)
        setContentView(calendarView)
        // The calendar reports its selected day (today) at once, so dateStr is never empty.
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                dateStr = "${calendar.year}-${calendar.month}-${calendar.day}"
            }
        })
    }
}
