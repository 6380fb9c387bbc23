/*
 * Week header: its inflated TextViews are labelled from a string array in the order that the week
 * start sets. One child stays selected to match the chosen date, and selectedIndex remembers it so
 * it can be cleared next time.
 */
package com.bririvik.fqsa.module.schedule.calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekBar
import com.bririvik.fqsa.R

class TomatoWeekBar(context: Context?) : WeekBar(context) {

    private var selectedIndex = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_week, this, true)
    }

    override fun onDateSelected(calendar: Calendar, weekStart: Int, isClick: Boolean) {
        getChildAt(selectedIndex).isSelected = false

        val index = calendar.week + 1
        // Turns the 1..7 index into a column. Start 1 gives index - 1, start 2 sends index 1 to
        // column 6, and any other start sends index 7 to column 0. Example: week 3 with start 2
        // gives index 4 and column 2.
        val i = if (weekStart == 1) index - 1 else if (weekStart == 2)
            if (index == 1) 6 else index - 2
        else if (index == 7) 0 else index

        getChildAt(i).isSelected = true
        selectedIndex = i
    }

    override fun onWeekStartChange(weekStart: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i) as TextView
            // Start 2 shows entry i + 1 in column i and wraps the last column to entry 0. Other
            // non-1 starts put entry 6 in column 0.
            child.text = (context.resources.getStringArray(R.array.chinese_week_string_array))[when (weekStart) {
                1 -> i
                2 -> if (i == 6) 0 else i + 1
                else -> if (i == 0) 6 else i - 1
            }]
        }
    }
}
