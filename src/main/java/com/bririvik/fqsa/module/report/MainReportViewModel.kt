/*
 * Supplies the report screen's data by reading task records and labels from the local database for
 * a time range and turning them into per-label time shares. loadReportSource computes each label's
 * share of the range's completed time and returns the visible items with the range's succeeded and
 * failed counts. It also refills the percents, colorResList and colorHexList fields, which stay
 * aligned by position for the chart. Icons and colors are picked by label index, cycling through
 * eight entries. EventBus prop-change, login and logout events arrive on the main thread and are
 * passed to the one listener, if one is set.
 */
package com.bririvik.fqsa.module.report

import android.app.Application
import com.google.gson.Gson
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.base.MYBaseViewModel
import datetime.DateUtil
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import logging.LogUtil
import event.UserLoginEvent
import event.UserLogoutEvent
import com.bririvik.fqsa.ReportItem
import app.database.DatabaseHolder
import event.ChangePropEvent

class MainReportViewModel(app: Application) : MYBaseViewModel(app) {

    override fun isLoginRequired(): Boolean {
        return true
    }

    interface OnReportChangeListener {
        fun onReportChanged(value: Int)
        fun onReportRefresh()
    }

    /**
     * Only a single listener is held; while it is null, the three event handlers below do nothing.
     */
    var listener: OnReportChangeListener? = null


    @Subscribe(threadMode = ThreadMode.MAIN) // 在主线程接收事件，可直接更新 UI
    fun changePropEvent(changeProp: ChangePropEvent) {
        listener?.onReportChanged(changeProp.index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLoginEvent(userLoginEvent: UserLoginEvent) {
        listener?.onReportRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLogoutEvent(userLogoutEvent: UserLogoutEvent) {
        listener?.onReportRefresh()
    }

    /**
     * iconResIds, colorHexes and colorResIds each hold eight entries, and loadReportSource indexes
     * all three with index % 8. They must stay the same length and in matching order, or a label's
     * icon and colors will disagree or the index will go out of range.
     */
    val iconResIds = intArrayOf(
        R.drawable.task_icon1, R.drawable.task_icon2,
        R.drawable.task_icon3, R.drawable.task_icon4,
        R.drawable.task_icon5, R.drawable.task_icon6,
        R.drawable.task_icon7, R.drawable.task_icon8
    )

    val colorHexes = arrayListOf(
        "#ff7714", "#ff5454", "#ffb72b",
        "#41e1c2", "#cc59f5", "#38c5db",
        "#3cd04f", "#fb3780"
    )

    val colorResIds = arrayListOf(
        R.color.color_ff7714, R.color.color_ff5454, R.color.color_ffb72b,
        R.color.color_41e1c2, R.color.color_cc59f5, R.color.color_38c5db,
        R.color.color_3cd04f, R.color.color_fb3780
    )


    /**
     * The day and month text lists each hold six entries in the same order, so one index selects
     * the matching caption in either period.
     */
    val dayTextResIds = arrayListOf(
        R.string.report_today_focus, R.string.report_today_cnt, R.string.report_today_success,
        R.string.report_today_frequency, R.string.report_today_fomo, R.string.report_today_stop
    )

    val monthTextResIds = arrayListOf(
        R.string.report_this_month_focus, R.string.report_this_month_cnt, R.string.report_this_month_success,
        R.string.report_this_month_frequency, R.string.report_this_month_fomo, R.string.report_this_month_stop
    )

    /**
     * These three lists are filled only by loadReportSource and are cleared at the start of each
     * call. Entry n in each describes the same label.
     */
    val percents = arrayListOf<Float>()
    val colorResList = arrayListOf<Int>()
    val colorHexList = arrayListOf<String>()

    /**
     * The report's two tomato icons for each prop index (0 is the default prop).
     */
    val iconStatisticsGoods = arrayListOf(
        R.mipmap.report_read_left, R.mipmap.icon_statistics_goods_01, R.mipmap.icon_statistics_goods_02,
        R.mipmap.icon_statistics_goods_03, R.mipmap.icon_statistics_goods_04, R.mipmap.icon_statistics_goods_05
    )

    /**
     * This list is indexed by prop index in the same way as iconStatisticsGoods.
     */
    val iconStatisticsBed = arrayListOf(
        R.mipmap.report_blue_right, R.mipmap.icon_statistics_bed_01, R.mipmap.icon_statistics_bed_02,
        R.mipmap.icon_statistics_bed_03, R.mipmap.icon_statistics_bed_04, R.mipmap.icon_statistics_bed_05
    )

    /**
     * Returns (userTime summed over every record from getAll, userTime summed over completed
     * records in today's range). The first sum does not go through the completed-only query.
     */
    suspend fun loadTotalDurations(): Pair<Long, Long> {
        val dao = DatabaseHolder.dataBase.taskRecordDao()
        val all = dao.getAll().sumOf { it.userTime }
        val (_, startTime, endTime) = DateUtil.getToday()
        val today = dao.getCompletedInRange(startTime, endTime).sumOf { it.userTime }
        return all to today

    }


    suspend fun loadReportSource(
        startTime: Long,
        endTime: Long
    ): Triple<ArrayList<ReportItem>, Int, Int> {
        val mList = arrayListOf<ReportItem>()
        val dao = DatabaseHolder.dataBase.taskRecordDao()
        val list = dao.getCompletedInRange(startTime, endTime)
        // Result 0 is counted as failed and result 1 as succeeded. Only these list sizes are
        // returned.
        val failedList = dao.getByResultInRange(0, startTime, endTime)
        val succeededList = dao.getByResultInRange(1, startTime, endTime)
        // The denominator for every label's ratio is the completed time in the range.
        val allTime = list.sumOf { it.userTime }
        val labels = DatabaseHolder.dataBase.labelDao().getAll()
        percents.clear()
        colorResList.clear()
        colorHexList.clear()
        labels.forEachIndexed { index, labelItem ->
            val labelList = dao.getCompletedByLabelInRange(labelItem.label, startTime, endTime)
            val labelSum = labelList.sumOf { it.userTime }
            // The quotient is rounded to two decimals with HALF_DOWN and then scaled to a whole
            // percent. For example, 1 of 8 gives 0.125, which rounds to 0.12 and becomes 12, so
            // the ratios need not add up to 100.
            val ratio = if (allTime != 0L) {
                BigDecimal(labelSum).divide(
                    BigDecimal(allTime),
                    2,
                    RoundingMode.HALF_DOWN
                ).multiply(BigDecimal(100)).toInt()
            } else {
                // When there is no completed time, the ratio is set to 0 so the division by zero
                // is skipped. As a result, no items are produced.
                0
            }
            // A label whose share rounds to 0.00, such as 1 of 300, is left out of the list and
            // the chart. Its index still advances, so the colors of later labels stay fixed.
            if (ratio > 0) {
                mList.add(
                    ReportItem(
                        type = labelItem.label,
                        time = labelSum,
                        ratio = ratio,
                        backGround = iconResIds[index % 8],
                        textColor = colorHexes[index % 8],
                        bgColor = colorResIds[index % 8]
                    )
                )
                percents.add(1.0f * ratio)
                colorResList.add(colorResIds[index % 8])
                colorHexList.add(colorHexes[index % 8])
            }
        }
        LogUtil.d("*****getReportSource*****")
        LogUtil.d(Gson().toJson(mList))
        // The Triple is ordered as (items, succeeded count, failed count).
        return Triple(mList, succeededList.size, failedList.size)
    }

    suspend fun loadReportCount(): Int {
        val dao = DatabaseHolder.dataBase.taskRecordDao()
        // This counts succeeded records over all time, with no date range.
        return dao.getSucceeded().size
    }
}
