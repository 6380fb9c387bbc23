/*
 * Handles taps for the report screen's week control, using the same two modes as the day listener.
 * Mode 0 selects the week tab and sets periodType to WEEK. For a signed-in user with VIP or
 * granted access, it then shows the current week and relabels the total. Any other mode moves the
 * shown period back by one, choosing day, week, month or year from the activity's periodType, so
 * it pairs with the day listener's forward step.
 */
package com.bririvik.fqsa.module.report

import android.view.View
import com.welsalia.common.CommonManager
import com.welsalia.common.util.CommonUtil
import com.bririvik.fqsa.R
import datetime.DateUtil
import session.SessionHelper
import ui.font.vibrateIfEnabled

class WeekPeriodClickListener(private val activity: MainReportActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                view.vibrateIfEnabled()
                activity.updateTabSelection(R.id.week_frame)
                activity.periodType = "WEEK"

                // Unlike the day tab, this path requires a session user even when canAccess would
                // allow the tap.
                if (SessionHelper.currentUser(activity) == null) return
                if (!CommonUtil.checkVip() && !CommonManager.canAccess(activity)) return

                // The week array holds display text at indexes 0 and 2 and the start and end times
                // at 1 and 3, which are cast to Long for loadReportData.
                val weekDays = DateUtil.getCurrentWeek()
                val weekString = "${weekDays[0]}-${weekDays[2]}"
                activity.getBinding().dateTv.setText(weekString)
                activity.loadReportData(weekDays[1] as Long, weekDays[3] as Long)
                activity.getBinding().todayTv.setText("本周时长")
            }
            else -> {
                view.vibrateIfEnabled()
                if (CommonManager.getUserInfo(activity) == null) return
                if (!CommonUtil.checkVip() && !CommonManager.canAccess(activity)) return

                when (activity.periodType) {
                    "DAY" -> {
                        val (dateStr, dayStart, dayEnd) = DateUtil.previousDay()
                        activity.getBinding().dateTv.setText(dateStr)
                        activity.loadReportData(dayStart, dayEnd)
                    }
                    "WEEK" -> {
                        val weekDays = DateUtil.getPreviousWeek()
                        activity.getBinding().dateTv.setText("${weekDays[0]}-${weekDays[2]}")
                        activity.loadReportData(weekDays[1] as Long, weekDays[3] as Long)
                    }
                    "MONTH" -> {
                        // Decrementing before the lookups keeps the start and end in the same
                        // month; no bounds on currentMonth are checked here.
                        activity.currentMonth--
                        val (monthEndStr, monthEnd) = DateUtil.getMonthEnd(activity.currentMonth)
                        val (_, monthBegin) = DateUtil.getMonthStart(activity.currentMonth)
                        activity.getBinding().dateTv.setText(monthEndStr)
                        activity.loadReportData(monthBegin, monthEnd)
                    }
                    "YEAR" -> {
                        activity.currentYear--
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
