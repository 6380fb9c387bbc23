/*
 * Week-title bar that inflates its day labels from a layout and relabels them from a string array
 * whenever the first weekday changes. When a date is selected, it moves the selected state from
 * the label at the stored index to the label for the new date.
 */
package com.bririvik.fqsa.schedule.calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekBar
import com.bririvik.fqsa.R

class TomatoWeekBar(context: Context) : WeekBar(context) {

    private var mPreSelectedIndex = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.include_week_title, this, true)
    }

    override fun onDateSelected(calendar: Calendar, weekStart: Int, isClick: Boolean) {
        // The stored index is 0 before any selection, so the first call unselects child 0 before
        // marking the new label.
        getChildAt(mPreSelectedIndex).isSelected = false
        val currentSelectedIndex = getViewIndexByCalendar(calendar, weekStart)
        getChildAt(currentSelectedIndex).isSelected = true
        mPreSelectedIndex = currentSelectedIndex
    }

    override fun onWeekStartChange(weekStart: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).text = this.getWeekString(i, weekStart)
        }
    }

    /**
     * 获取星期名
     *
     * @param i         index
     * @param weekStart 第一天
     * @return 星期
     */
    private fun getWeekString(i: Int, weekStart: Int): String {
        // The array index is rotated by weekStart. With 1, i is used as is. With 2, it shifts
        // forward and 6 wraps to 0. Any other value shifts it back and 0 wraps to 6, so i = 0
        // reads index 6.
        val weekString = context.resources.getStringArray(R.array.chinese_week_string_array)

        if (weekStart == 1) return weekString[i]

        if (weekStart == 2) return weekString[if (i == 6) 0 else i + 1]

        return weekString[if (i == 0) 6 else i - 1]
    }

}
