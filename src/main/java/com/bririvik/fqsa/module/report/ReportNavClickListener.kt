/*
 * Handles clicks on the report screen's navigation items, choosing the action by the position
 * given at construction. Position 0 returns to the main screen. Position 1 switches the activity
 * to the month period and, only for a logged-in user who has paid or is a VIP, reloads the current
 * month's data. Any other position sends the user to login or to the membership page. The handler
 * writes directly into the activity's fields and binding.
 */
package com.bririvik.fqsa.module.report

import android.view.View
import com.welsalia.common.CommonSdk
import com.welsalia.common.util.CommonUtil
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.login.LoginActivity
import com.bririvik.fqsa.module.main.MainActivity
import com.bririvik.fqsa.module.mine.member.MemberFragment
import datetime.DateUtil
import session.SessionHelper as UserSession
import logging.LogUtil
import ui.font.vibrateIfEnabled

class ReportNavClickListener(
    val activity: MainReportActivity,
    val position: Int
): View.OnClickListener {
    override fun onClick(view: View) {
        when(position) {
            0 -> {
                view.vibrateIfEnabled()
                MainActivity.MainLauncher.launchMain(activity, false)
            }
            1 -> {
                view.vibrateIfEnabled()
                activity.updateTabSelection(R.id.mouth_frame)
                // The tab highlight and periodType change before the access checks. A user without
                // access therefore sees the month tab selected, but the date text and data are not
                // updated.
                activity.periodType ="MONTH"
                if (UserSession.getUserInfo(activity) != null) {
                    if (CommonUtil.isPaid()||CommonSdk.isVip(activity)) {
                        // This resets to offset 0, the current month. getMonthEnd is passed a
                        // literal 0 and getMonthStart is passed currentMonth, which are equal
                        // after this assignment.
                        activity.currentMonth =0
                        val (monthDes, monthEnd) = DateUtil.getMonthEnd(0)
                        val (_, monthStart) = DateUtil.getMonthStart(activity.currentMonth)
                        val binding = activity.binding
                        binding.dateTv.text = monthDes
                        activity.loadReportData(monthStart, monthEnd)
                        binding.todayTv.text = "本月时长"
                    }
                }

            }
            else -> {
                view.vibrateIfEnabled()
                LogUtil.d("当前app状态1：${CommonUtil.isPayRequired()}")
                LogUtil.d("当前app状态2：${CommonUtil.isPaid()}")
                // With no login info, the user goes to login. A logged-in user is sent to the
                // membership page only when payment is required and they are not a VIP. Otherwise
                // the click only vibrates.
                if (CommonSdk.getLoginInfo(activity) == null) {
                    LoginActivity.LoginLauncher.launchLogin(activity)
                } else if (CommonUtil.isPayRequired() && !CommonSdk.isVip(activity)) {
                    MemberFragment.MemberNavigator.start(activity, false)
                }

            }
        }
    }

}
