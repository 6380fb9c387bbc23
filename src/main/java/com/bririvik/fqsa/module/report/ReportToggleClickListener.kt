/*
 * Handles clicks on two report controls, choosing the action by the position given at
 * construction. Position 0 switches between the list view and the ring chart. Any other position
 * switches the activity to the year period and reloads the whole year for a logged-in user who has
 * paid or is a VIP. The handler changes the activity's binding and period fields directly.
 */
package com.bririvik.fqsa.module.report

import android.view.View
import com.welsalia.common.CommonSdk
import com.welsalia.common.util.CommonUtil
import com.google.gson.Gson
import com.bririvik.fqsa.R
import datetime.DateUtil
import java.util.Calendar
import session.SessionHelper as UserSession
import logging.LogUtil
import ui.font.vibrateIfEnabled

class ReportToggleClickListener(
    val activity: MainReportActivity,
    val position: Int
): View.OnClickListener {
    override fun onClick(view: View) {
        when(position) {
            // Unlike the other branch, this toggle does not vibrate.
            0 -> {
                val binding = activity.binding
                // The choice depends only on whether recycleView is visible. After each click,
                // exactly one of recycleView and layoutCircle is shown.
                if (binding.recycleView.visibility == View.VISIBLE) {
                    binding.recycleView.visibility = View.GONE
                    binding.layoutCircle.visibility = View.VISIBLE
                    LogUtil.d("****环形统计图****")
                    // This logs the percents that the ring chart draws from, as filled by the last
                    // loadReportSource call.
                    LogUtil.d(Gson().toJson(activity.viewModel.percents))
                } else {
                    binding.recycleView.visibility = View.VISIBLE
                    binding.layoutCircle.visibility = View.GONE
                }
            }
            else -> {
                view.vibrateIfEnabled()
                activity.updateTabSelection(R.id.year_frame)
                // The tab highlight and periodType change before the access checks, so a user
                // without access keeps the old date text and data.
                activity.periodType = "YEAR"
                if (UserSession.getUserInfo(activity) != null) {
                    if (CommonUtil.isPaid()||CommonSdk.isVip(activity)) {
                        // The year comes from the activity's calendar field, so the range follows
                        // that calendar's current setting.
                        activity.currentYear = activity.calendar.get(Calendar.YEAR)
                        val (_, yearStart) = DateUtil.getYearStart(activity.currentYear)
                        val (yearDes, yearEnd) = DateUtil.getYearEnd(activity.currentYear)
                        val binding = activity.binding
                        binding.dateTv.text = yearDes
                        activity.loadReportData(yearStart, yearEnd)
                        binding.todayTv.text = "本年时长"
                    }
                }

            }
        }
    }
}
