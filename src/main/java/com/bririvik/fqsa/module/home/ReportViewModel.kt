/*
 * Builds a report screen's data from the task record and label tables, and passes login, logout
 * and prop-change events on to a listener. loadReportSource sums completed time in a range, splits
 * it into whole percents per label, and refills the shared percents and slice colour lists to
 * match the items it returns. Those lists keep the last call's result until the next call clears
 * them. The three event handlers run on the main thread and do nothing while listener is null.
 */
package com.bririvik.fqsa.module.home

import event.UserLoginEvent
import event.UserLogoutEvent
import android.app.Application
import app.database.DatabaseHolder
import com.google.gson.Gson
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.base.MYBaseViewModel
import datetime.DateUtil
import event.ChangePropEvent
import logging.LogUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bririvik.fqsa.ReportItem
import java.math.BigDecimal
import java.math.RoundingMode

class ReportViewModel(app: Application) : MYBaseViewModel(app) {

    var listener: ReportListener? = null

    /**
     * The icon, hex colour and colour resource lists each hold eight entries and share one index,
     * the label position modulo colorHexes.size, so label index 8 wraps back to the first icon and
     * colour.
     */
    private val iconResIds = intArrayOf(
        R.drawable.img_other,
        R.drawable.img_study,
        R.drawable.img_sport,
        R.drawable.img_emotion,
        R.drawable.img_meeting,
        R.drawable.img_life,
        R.drawable.img_read,
        R.drawable.img_work
    )

    private val colorHexes = arrayListOf<String>(
        "#ff7714",
        "#ff5454",
        "#ffb72b",
        "#41e1c2",
        "#cc59f5",
        "#38c5db",
        "#3cd04f",
        "#fb3780"
    )

    val colorResIds = arrayListOf<Int>(
        R.color.orange,
        R.color.red,
        R.color.gold,
        R.color.green1,
        R.color.purple,
        R.color.blue,
        R.color.green2,
        R.color.pink,
    )

    val labelResIds = ArrayList<Int>().apply {
        add(R.string.all)
        add(R.string.work)
        add(R.string.read)
        add(R.string.life)
        add(R.string.meeting)
        add(R.string.emotion)
    }

    val unitResIds = ArrayList<Int>().apply {
        add(R.string.stamp)
        add(R.string.hour)
        add(R.string.times)
        add(R.string.time)
    }

    /**
     * Filled by loadReportSource with one entry per label whose percent is above zero, in item
     * order. This keeps percents, sliceColorResIds and sliceColorHexes the same length and lined
     * up by index.
     */
    val percents = ArrayList<Float>()

    val sliceColorResIds = ArrayList<Int>()

    val sliceColorHexes = ArrayList<String>()

    /**
     * The report's two tomato icons for each prop index (0 is the default prop).
     */
    val iconStatisticsGoods = arrayListOf(
        R.mipmap.report_read_left,
        R.mipmap.icon_statistics_goods_01,
        R.mipmap.icon_statistics_goods_02,
        R.mipmap.icon_statistics_goods_03,
        R.mipmap.icon_statistics_goods_04,
        R.mipmap.icon_statistics_goods_05
    )

    /**
     * Holds six entries, matching iconStatisticsGoods position for position, so one prop index
     * reads both lists.
     */
    val iconStatisticsBed = arrayListOf(
        R.mipmap.report_blue_right,
        R.mipmap.icon_statistics_bed_01,
        R.mipmap.icon_statistics_bed_02,
        R.mipmap.icon_statistics_bed_03,
        R.mipmap.icon_statistics_bed_04,
        R.mipmap.icon_statistics_bed_05
    )

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLoginEvent(userLoginEvent: UserLoginEvent) {
        listener?.onDataChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLogoutEvent(userLogoutEvent: UserLogoutEvent) {
        listener?.onDataChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changePropEvent(changeProp: ChangePropEvent) {
        listener?.onPropChanged(changeProp.index)
    }

    interface ReportListener {
        fun onDataChanged()
        fun onPropChanged(prop: Int)
    }

    suspend fun countRecords(): Int {
        val records =
            DatabaseHolder.dataBase.taskRecordDao().getSucceeded()
        return records.size
    }

    suspend fun loadReportSource(
        start: Long,
        end: Long
    ): Triple<ArrayList<ReportItem>, Int, Int> {
        val items = arrayListOf<ReportItem>()

        // Only completed records feed the time total and the per-label percents; the two result
        // queries below only supply the succeeded and failed counts returned in the Triple.
        val completedRecords =
            DatabaseHolder.dataBase.taskRecordDao().getCompletedInRange(
                start,
                end
            )

        val failedRecords =
            DatabaseHolder.dataBase.taskRecordDao().getByResultInRange(
                0,
                start,
                end
            )

        val succeededRecords =
            DatabaseHolder.dataBase.taskRecordDao().getByResultInRange(
                1,
                start,
                end
            )

        var totalTime = 0L
        completedRecords.forEach {
            totalTime += it.userTime
        }

        val labels = DatabaseHolder.dataBase.labelDao().getAll()

        // Clearing first keeps the shared slice lists from mixing with the previous call's labels.
        percents.clear()
        sliceColorResIds.clear()
        sliceColorHexes.clear()
        repeat(labels.size) {
            val records =
                DatabaseHolder.dataBase.taskRecordDao().getCompletedByLabelInRange(
                    labels[it].label,
                    start,
                    end
                )
            var time = 0L
            records.forEach { item ->
                time += item.userTime
            }
            // The ratio is rounded to two decimals with HALF_DOWN before scaling, so percents need
            // not add up to 100: with a total of 8 and a label time of 1, 0.125 rounds to 0.12 and
            // gives 12. A label at or below half a percent becomes 0 and is dropped below, and a
            // zero total drops every label.
            val percent =
                if (totalTime != 0L) BigDecimal(time).divide(
                    BigDecimal(totalTime),
                    2,
                    RoundingMode.HALF_DOWN
                ).multiply(
                    BigDecimal(100)
                ).toInt() else 0
            if (percent > 0) {
                items.add(
                    ReportItem(
                        labels[it].label,
                        time,
                        percent,
                        iconResIds[it % colorHexes.size],
                        colorHexes[it % colorHexes.size],
                        colorResIds[it % colorHexes.size],
                    )
                )
                percents.add(percent * 1.0f)
                sliceColorResIds.add(colorResIds[it % colorHexes.size])
                sliceColorHexes.add(colorHexes[it % colorHexes.size])
            }
        }
        LogUtil.d("*****getReportSource*****")
        LogUtil.d(Gson().toJson(items))
        return Triple(items, succeededRecords.size, failedRecords.size)
    }

    /**
     * The first value sums userTime over every record from getAll, while the second sums only
     * completed records between today's start and end from DateUtil.getToday, so the two totals
     * filter differently.
     */
    suspend fun loadTotals(): Pair<Long, Long> {
        var allTotal = 0L
        val allRecords =
            DatabaseHolder.dataBase.taskRecordDao().getAll()
        allRecords.forEach {
            allTotal += it.userTime
        }
        val (_, todayStart, todayEnd) = DateUtil.getToday()
        var todayTotal = 0L
        val todayRecords = DatabaseHolder.dataBase.taskRecordDao()
            .getCompletedInRange(todayStart, todayEnd)
        todayRecords.forEach {
            todayTotal += it.userTime
        }
        return Pair(allTotal, todayTotal)
    }
}
