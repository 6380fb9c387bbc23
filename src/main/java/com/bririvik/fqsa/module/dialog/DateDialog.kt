/*
 * Shows a CalendarView above a confirm TextView in a vertical LinearLayout and copies every
 * selection into dateStr. The confirm view gets no click handler in this class, so the code that
 * shows the dialog must add one and read dateStr when it fires.
 */
package com.bririvik.fqsa.module.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

/**
 * Date picker for a schedule: a month calendar whose selected day is kept in dateStr, in the
 * year-month-day shape the add screen saves ("2024-3-7"), and a confirm button for the caller's
 * listener. It starts on today.
 */
class DateDialog(context: Context) : Dialog(context) {

    var dateStr: String = ""

    val confirm = TextView(context).apply {
        text = "确定"
        gravity = Gravity.CENTER
        // Padding is in pixels, so the button's height changes with screen density.
        setPadding(0, 24, 0, 24)
    }

    init {
        val calendarView = CalendarView(context)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(calendarView)
            addView(confirm)
        })
        // The calendar reports its selected day (today) at once, so dateStr is never empty.
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            // A tap outside the calendar's range leaves dateStr as it was.
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Parts are not zero-padded: month 11, day 5 gives "-11-5" while day 15 gives
                // "-11-15", so compare dates as numbers, not as text.
                dateStr = "${calendar.year}-${calendar.month}-${calendar.day}"
            }
        })
    }
}
