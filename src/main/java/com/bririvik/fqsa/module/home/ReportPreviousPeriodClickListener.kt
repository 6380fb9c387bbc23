/*
 * Handles the week tab and the previous-period button of the report screen, chosen by action: 0
 * switches to the week view, and any other value moves back one period of the kind held in
 * statisticsType. Day and week steps are taken inside DateUtil, while month and year steps come
 * from the fragment's selectedIndex and currentYear. Each branch updates dateTv and then reloads
 * data through loadReportData.
 */
package com.bririvik.fqsa.module.home

import com.bririvik.fqsa.R
import android.view.View
import com.welsalia.common.AhzyCommon
import com.welsalia.common.util.CommonUtil
import datetime.DateUtil
import ui.font.vibrateIfEnabled

/**
 * ReportFragment 上一周期点击监听器
 * 使用 action 参数区分不同的点击行为：
 * - 0: 周按钮 - 切换到周视图
 * - 1: 上一周期按钮 - 导航到上一周期
 */
class ReportPreviousPeriodClickListener(
    private val fragment: ReportFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // 切换到周
            0 -> {
                v.vibrateIfEnabled()
                // 周标签的 id
                fragment.selectTab(R.id.week_frame)
                fragment.statisticsType = "WEEK"
                // currentWeek is read as a property, not called; its four parts are the two label
                // texts and the two bounds, and the bounds are cast to Long, throwing
                // ClassCastException if they are not.
                val (startText, start, endText, end) = DateUtil.currentWeek
                fragment.binding.dateTv.text = "$startText-$endText"
                if (AhzyCommon.getUserInfo(fragment.requireContext()) != null) {
                    if (CommonUtil.isFreeMode() || AhzyCommon.isVip(fragment.requireContext())) {
                        fragment.loadReportData(start as Long, end as Long)
                    }
                }
                fragment.binding.todayTv.text = "本周时长"
            }

            // 上一周期
            else -> {
                v.vibrateIfEnabled()
                // Without login or access nothing moves at all: the label stays, and neither
                // selectedIndex nor currentYear is decremented.
                if (AhzyCommon.getUserInfo(fragment.requireContext()) != null) {
                    if (CommonUtil.isFreeMode() || AhzyCommon.isVip(fragment.requireContext())) {
                        // Any statisticsType other than these four strings matches no branch, so
                        // the click has no effect.
                        when (fragment.statisticsType) {
                            "DAY" -> {
                                val (newTitle, startTime, endTime) = DateUtil.previousDay()
                                fragment.binding.dateTv.text = newTitle
                                fragment.loadReportData(startTime, endTime)
                            }

                            "WEEK" -> {
                                val (startText, startTime, endText, endTime) = DateUtil.previousWeek
                                fragment.binding.dateTv.text = "$startText-$endText"
                                fragment.loadReportData(startTime as Long, endTime as Long)
                            }

                            "MONTH" -> {
                                // The index is decremented before both bounds are read, so index 0
                                // becomes -1; negative indices are passed on to DateUtil as they
                                // are.
                                fragment.selectedIndex--
                                val (title, endTime) = DateUtil.getMonthEnd(fragment.selectedIndex)
                                val (_, startTime) = DateUtil.getMonthStart(fragment.selectedIndex)
                                fragment.binding.dateTv.text = title
                                fragment.loadReportData(startTime, endTime)
                            }

                            "YEAR" -> {
                                // Year Y becomes Y-1, both bounds come from that new year, and the
                                // label shows only the end text.
                                fragment.currentYear--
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
