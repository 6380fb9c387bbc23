/*
 * Handles taps for the report screen's day control in two modes, chosen by the constructor's mode
 * value. Mode 0 selects the day tab and sets the activity's periodType to DAY. If access is
 * granted, it then loads today's range and relabels the total. Any other mode moves the shown
 * period forward by one, branching on the activity's periodType so that one listener serves the
 * day, week, month and year views. The shared state lives on MainReportActivity: periodType,
 * currentMonth and currentYear, which this listener reads and changes.
 */
package com.bririvik.fqsa.module.report

import android.view.View
import com.welsalia.common.CommonManager
import com.welsalia.common.util.CommonUtil
import com.bririvik.fqsa.R
import datetime.DateUtil
import session.SessionHelper
import ui.font.vibrateIfEnabled

class DayPeriodClickListener(private val activity: MainReportActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                view.vibrateIfEnabled()
                // The tab highlight and periodType change before the access check, so a denied
                // user still sees the day tab selected and later steps branch on DAY.
                activity.updateTabSelection(R.id.day_frame)
                activity.periodType = "DAY"

                // A signed-in VIP passes directly; anyone else needs canAccess
                if (!(SessionHelper.currentUser(activity) != null && CommonUtil.checkVip()) && !CommonManager.canAccess(activity)) return

                val (todayStr, todayStart, todayEnd) = DateUtil.getToday()
                activity.getBinding().dateTv.setText(todayStr)
                activity.loadReportData(todayStart, todayEnd)
                activity.getBinding().todayTv.setText("今日时长")
            }
            else -> {
                view.vibrateIfEnabled()
                // Stepping needs user info from CommonManager; without it, the tap only vibrates.
                if (CommonManager.getUserInfo(activity) == null) return
                if (!CommonUtil.checkVip() && !CommonManager.canAccess(activity)) return

                when (activity.periodType) {
                    "DAY" -> {
                        val (dateStr, dayStart, dayEnd) = DateUtil.nextDay()
                        activity.getBinding().dateTv.setText(dateStr)
                        activity.loadReportData(dayStart, dayEnd)
                    }
                    "WEEK" -> {
                        val weekDays = DateUtil.getNextWeek()
                        activity.getBinding().dateTv.setText("${weekDays[0]}-${weekDays[2]}")
                        activity.loadReportData(weekDays[1] as Long, weekDays[3] as Long)
                    }
                    "MONTH" -> {
                        // currentMonth changes before both lookups so that the start and end come
                        // from the same new month; the header shows the string paired with the
                        // month end.
                        activity.currentMonth++
                        val (monthEndStr, monthEnd) = DateUtil.getMonthEnd(activity.currentMonth)
                        val (_, monthBegin) = DateUtil.getMonthStart(activity.currentMonth)
                        activity.getBinding().dateTv.setText(monthEndStr)
                        activity.loadReportData(monthBegin, monthEnd)
                    }
                    "YEAR" -> {
                        activity.currentYear++
                        val (_, yearStart) = DateUtil.getYearStart(activity.currentYear)
                        val (yearEndStr, yearEnd) = DateUtil.getYearEnd(activity.currentYear)
                        activity.getBinding().dateTv.setText(yearEndStr)
                        activity.loadReportData(yearStart, yearEnd)
                    }
                }
            }
        }
    }
}
