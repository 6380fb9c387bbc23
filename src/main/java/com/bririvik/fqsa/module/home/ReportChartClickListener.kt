/*
 * Handles two kinds of clicks on the report screen, chosen once by the action given at
 * construction: 0 flips between the list and the ring chart, and any other value switches the
 * report to the year view. It works entirely through the ReportFragment it holds, reading and
 * writing its binding, statisticsType, currentYear and calendar, and calling selectTab and
 * loadReportData. The year fields it sets here are the ones the next- and previous-period
 * listeners later step from.
 */
package com.bririvik.fqsa.module.home

import com.bririvik.fqsa.R
import android.view.View
import androidx.core.view.isVisible
import com.welsalia.common.AhzyCommon
import com.welsalia.common.util.CommonUtil
import com.google.gson.Gson
import datetime.DateUtil
import ui.font.vibrateIfEnabled
import logging.LogUtil
import java.util.Calendar

/**
 * ReportFragment 统计图表和年份点击监听器
 * 使用 action 参数区分不同的点击行为：
 * - 0: 列表与环形统计图切换视图
 * - 1: 年份按钮 - 切换到年视图
 */
class ReportChartClickListener(
    private val fragment: ReportFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // 列表与环形统计图切换
            0 -> {
                // isVisible is true only for VISIBLE, so a list that is INVISIBLE also takes the
                // else branch and is made visible again.
                if (fragment.binding.recycleView.isVisible) {
                    fragment.binding.recycleView.visibility = View.GONE
                    fragment.binding.layoutCircle.visibility = View.VISIBLE
                    LogUtil.d("****环形统计图****")
                    LogUtil.d(Gson().toJson(fragment.circleItems))
                } else {
                    fragment.binding.recycleView.visibility = View.VISIBLE
                    fragment.binding.layoutCircle.visibility = View.GONE
                }
            }

            // 切换年
            else -> {
                v.vibrateIfEnabled()
                // 年份标签的 id
                fragment.selectTab(R.id.year_frame)
                fragment.statisticsType = "YEAR"
                // currentYear is reset from the calendar each time, so the year view reopens on
                // the calendar's year and drops any stepping done before.
                fragment.currentYear = fragment.calendar.get(Calendar.YEAR)
                val (_, startDate) = DateUtil.getYearStart(fragment.currentYear)
                val (endText, endDate) = DateUtil.getYearEnd(fragment.currentYear)
                fragment.binding.dateTv.text = endText
                if (AhzyCommon.getUserInfo(fragment.requireContext()) != null) {
                    if (CommonUtil.isFreeMode() || AhzyCommon.isVip(fragment.requireContext())) {
                        fragment.loadReportData(startDate, endDate)

                    }
                }
                fragment.binding.todayTv.text = "本年时长"
            }
        }
    }

}
