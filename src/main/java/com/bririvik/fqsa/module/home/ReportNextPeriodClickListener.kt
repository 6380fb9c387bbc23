/*
 * Handles the day tab and the next-period button of the report screen, chosen by action: 0
 * switches to the day view, and any other value moves forward one period of whatever kind
 * statisticsType holds. DAY and WEEK steps are taken inside DateUtil, while MONTH and YEAR steps
 * come from the fragment fields selectedIndex and currentYear set by the tab listeners. Each step
 * ends in loadReportData with the new bounds.
 */
package com.bririvik.fqsa.module.home

import com.bririvik.fqsa.R
import android.view.View
import com.welsalia.common.AhzyCommon
import com.welsalia.common.util.CommonUtil
import datetime.DateUtil
import ui.font.vibrateIfEnabled

/**
 * ReportFragment 下一周期点击监听器
 * 使用 action 参数区分不同的点击行为：
 * - 0: 日按钮 - 切换到日视图
 * - 1: 下一周期按钮 - 导航到下一周期
 */
class ReportNextPeriodClickListener(
    private val fragment: ReportFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // 切换到日
            0 -> {
                v.vibrateIfEnabled()
                // 日标签的 id
                fragment.selectTab(R.id.day_frame)
                fragment.statisticsType = "DAY"
                val (todayText, startTime, endTime) = DateUtil.getToday()
                fragment.binding.dateTv.text = todayText
                if (AhzyCommon.getUserInfo(fragment.requireContext()) != null) {
                    if (CommonUtil.isFreeMode() || AhzyCommon.isVip(fragment.requireContext())) {
                        fragment.loadReportData(startTime, endTime)
                    }
                }
                fragment.binding.todayTv.text = "今日时长"
            }

            // 下一周期
            else -> {
                v.vibrateIfEnabled()
                // When the user is logged out or lacks access, the whole step is skipped: no label
                // changes, and neither selectedIndex nor currentYear moves.
                if (AhzyCommon.getUserInfo(fragment.requireContext()) != null) {
                    if (CommonUtil.isFreeMode() || AhzyCommon.isVip(fragment.requireContext())) {
                        // A statisticsType outside these four strings matches no branch, so the
                        // click does nothing.
                        when (fragment.statisticsType) {
                            "DAY" -> {
                                // Unlike MONTH and YEAR, no fragment field is changed here;
                                // nextDay is called without any position argument.
                                val (newTitle, startTime, endTime) = DateUtil.nextDay()
                                fragment.binding.dateTv.text = newTitle
                                fragment.loadReportData(startTime, endTime)
                            }

                            "WEEK" -> {
                                val (startText, startTime, endText, endTime) = DateUtil.nextWeek
                                fragment.binding.dateTv.text = "$startText-$endText"
                                // The start and end components are cast to Long; a value of
                                // another type throws ClassCastException.
                                fragment.loadReportData(startTime as Long, endTime as Long)
                            }

                            "MONTH" -> {
                                // The index is incremented before both bounds are read, so index 0
                                // becomes 1 and both getMonthEnd and getMonthStart receive 1.
                                fragment.selectedIndex++
                                val (title, endDate) = DateUtil.getMonthEnd(fragment.selectedIndex)
                                val (_, startDate) = DateUtil.getMonthStart(fragment.selectedIndex)
                                fragment.binding.dateTv.text = title
                                fragment.loadReportData(startDate, endDate)
                            }

                            "YEAR" -> {
                                // Year Y becomes Y+1 before either bound is computed; the label
                                // shows only the end text of the new year.
                                fragment.currentYear++
                                val (_, startDate) = DateUtil.getYearStart(fragment.currentYear)
                                val (endText, endDate) = DateUtil.getYearEnd(fragment.currentYear)
                                fragment.binding.dateTv.text = endText
                                fragment.loadReportData(startDate, endDate)
                            }
                        }
                    }
                }
            }
        }
    }

}
