/*
 * Shows a time report screen that presents one list of ReportItem entries three ways: a vertical
 * list, a two-column grid and a ring chart. refreshReport decides the content. A signed-in user in
 * free mode or with VIP gets today's data through loadReportData. Anyone else gets four fixed
 * sample items and the upgrade prompt. loadReportData and updateItemWidths rewrite the shared
 * reportItems list in place, so both adapters and the chart read the same objects, and the view
 * model calls back through OnReportChangeListener, registered in initViews before the first
 * refresh.
 */
package com.bririvik.fqsa.module.report

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.AhzyCommon
import com.welsalia.common.util.CommonUtil
import com.google.gson.Gson
import com.bririvik.fqsa.BR
import com.bririvik.fqsa.R
import com.bririvik.fqsa.common.ListHelper
import com.bririvik.fqsa.ReportItem
import com.bririvik.fqsa.databinding.ActivityMainReportBinding
import com.bririvik.fqsa.module.base.MYBaseActivity
import com.bririvik.fqsa.module.home.ReportAdapter
import com.lihang.chart.utils.ChartCircleItem
import datetime.DateUtil
import datetime.formatDuration
import kotlinx.coroutines.launch
import logging.LogUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.SessionHelper as UserUtil
import util.DensityUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar

class MainReportActivity : MYBaseActivity<ActivityMainReportBinding, MainReportViewModel>(),
    MainReportViewModel.OnReportChangeListener {

    override val mViewModel: MainReportViewModel by viewModel()
    /**
     * Backing list shared by the linear ReportAdapter and the grid adapter; it is cleared and
     * refilled in place, never replaced, so both adapters keep pointing at it.
     */
    private val reportItems = arrayListOf<ReportItem>()
    private val reportAdapter by lazy {
        ReportAdapter(this, reportItems)
    }
    /**
     * Taken once when the activity is created, so currentYear and the date text set in init
     * reflect that moment, not later days.
     */
    val calendar = Calendar.getInstance()
    var periodType = "DAY"  // 默认显示日数据
    var currentYear: Int = calendar.get(Calendar.YEAR)
    var currentMonth: Int = 0
    /**
     * Ring chart segments, cleared and rebuilt each time the chart is refreshed.
     */
    private val circleItems= mutableListOf<ChartCircleItem>()
    /**
     * Picks both header icons by the same index, so the index must be valid for both icon arrays
     * in the view model.
     */
    override fun onReportChanged(index: Int) {
        binding.reportLeftIcon.setImageResource(mViewModel.iconStatisticsGoods[index])
        binding.reportRightIcon.setImageResource(mViewModel.iconStatisticsBed[index])
    }

    /**
     * Wires the linear list, the date label, the default day tab and every click listener.
     */
    fun init(){
        binding.recycleView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recycleView.adapter = reportAdapter
        // init runs after refreshReport in initViews, so this MM月dd日 text replaces the date string
        // refreshReport wrote.
        val todayText = SimpleDateFormat("MM月dd日").format(calendar.time)
        binding.dateTv.text = todayText
        updateTabSelection(R.id.day_frame)
        // Each listener gets this activity and an index; one listener class serves two controls
        // that differ only in that index.
        binding.layoutSwitch.setOnClickListener(ReportToggleClickListener(this, 0))
        binding.dayFrame.setOnClickListener(DayPeriodClickListener(this, 0))
        binding.weekFrame.setOnClickListener(WeekPeriodClickListener(this, 0))
        binding.mouthFrame.setOnClickListener(ReportNavClickListener(this, 1))
        binding.yearFrame.setOnClickListener(ReportToggleClickListener(this, 1))
        binding.afterDate.setOnClickListener(DayPeriodClickListener(this, 1))
        binding.forwardDate.setOnClickListener(WeekPeriodClickListener(this, 1))


        binding.noVipButton.setOnClickListener(ReportNavClickListener(this, 2))
    }
    /**
     * Order matters here: the listener is set and the grid adapter attached before refreshReport,
     * which casts that adapter, and init runs last.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        mViewModel.listener = this
        binding.recyclerView.layoutManager =GridLayoutManager(this,2)
        // refreshReport and loadReportData cast this adapter to CommonAdapter<ReportItem>, so it
        // has to be in place before either runs.
        binding.recyclerView.adapter = object : CommonAdapter<ReportItem>(BR.viewModel, null, ListHelper.getSimpleItemCallback() ) {

            override fun getLayoutId(): Int = R.layout.item_circle_info
        }.apply {
            this.submitList(reportItems)
        }
        refreshReport()
        init()
        binding.charCircleView.setCircleRate(0.8f)
        binding.charCircleView.setAnim(true)
        binding.charCircleView.setTextSize(DensityUtil.dp2px(this,15) * 1.0f)
        LogUtil.d("大小："+DensityUtil.dp2px(this,15) * 1.0f)
        binding.charCircleView.setTextColor(Color.parseColor("#999999"))
        binding.goHome.setOnClickListener(ReportNavClickListener(this, 0))
    }

    /**
     * Resets all four tabs to a white background with grey text, then gives only the selected one
     * an orange background and white text.
     */
    fun updateTabSelection(selected: Int) {
        binding.dayFrame.setBackgroundColor(Color.parseColor("#ffffff"))
        binding.dayFrame.setTextColor(ContextCompat.getColor(this@MainReportActivity,R.color.color_969696))
        binding.weekFrame.setBackgroundColor(Color.parseColor("#ffffff"))
        binding.weekFrame.setTextColor(ContextCompat.getColor(this@MainReportActivity,R.color.color_969696))
        binding.mouthFrame.setBackgroundColor(Color.parseColor("#ffffff"))
        binding.mouthFrame.setTextColor(ContextCompat.getColor(this@MainReportActivity,R.color.color_969696))
        binding.yearFrame.setBackgroundColor(Color.parseColor("#ffffff"))
        binding.yearFrame.setTextColor(ContextCompat.getColor(this@MainReportActivity,R.color.color_969696))
        // An id other than the four tabs matches no branch, which leaves every tab in its reset
        // state.
        val view:TextView? =  when (selected) {
            R.id.day_frame -> {
                binding.dayFrame.setBackgroundColor(Color.parseColor("#FFA35F"))
                binding.dayFrame
            }
            R.id.week_frame -> {
                binding.weekFrame.setBackgroundColor(Color.parseColor("#FFA35F"))
                binding.weekFrame
            }
            R.id.mouth_frame -> {
                binding.mouthFrame.setBackgroundColor(Color.parseColor("#FFA35F"))
                binding.mouthFrame
            }
            R.id.year_frame -> {
                binding.yearFrame.setBackgroundColor(Color.parseColor("#FFA35F"))
                binding.yearFrame
            }
            else -> {
                null
            }
        }
        view?.setTextColor(ContextCompat.getColor(
            this@MainReportActivity,
            R.color.white
        ))
    }
    /**
     * Shows the list and the upgrade prompt and hides the circle layout; refreshReport then hides
     * the prompt again if the user qualifies.
     */
    override fun onReportRefresh() {
        binding.recycleView.visibility= View.VISIBLE
        binding.layoutCircle.visibility= View.GONE
        binding.noVipTips.visibility= View.VISIBLE
        binding.noVipButton.visibility= View.VISIBLE
        refreshReport()
    }

    private fun refreshReport(){

        // Needs a signed-in user plus either free mode or VIP; otherwise the sample branch runs.
        if (UserUtil.getUser(this) != null && (CommonUtil.isFreeMode() || AhzyCommon.isVip(this))) {
            updateTabSelection(R.id.day_frame)
            periodType = "DAY"

            // 获取今天的开始时间和结束时间
            val (todayStr, startTime, endTime) = DateUtil.getToday()
            binding.dateTv.text = todayStr

            // Loading is asynchronous, so the tips are hidden right away without waiting for the
            // data.
            loadReportData(startTime, endTime)
            binding.noVipTips.visibility= View.GONE
            binding.noVipButton.visibility= View.GONE
        } else {
            // 模拟数据
            reportItems.clear()
            // The sample lists below are filled in the same order, so index i in reportItems,
            // percents, colorResList, colorHexList and circleItems describes the same activity;
            // the ratios add up to 100.
            reportItems.add(ReportItem(type = "专注", time = 289000, ratio = 50, backGround = R.drawable.icon_report_focused, textColor = "#ff7714", width = 80))
            reportItems.add(ReportItem(type = "阅读", time = 100000, ratio = 30, backGround = R.drawable.icon_report_reading, textColor = "#ff5454", width = 80))
            reportItems.add(ReportItem(type = "健身", time = 14000, ratio = 19, backGround = R.drawable.icon_report_fitness, textColor = "#ffb72b", width = 80))
            reportItems.add(ReportItem(type = "休闲", time = 1600, ratio = 1, backGround = R.drawable.icon_report_relaxation, textColor = "#41e1c2", width = 80))

            mViewModel.percents.clear()
            mViewModel.percents.add(50f)
            mViewModel.percents.add(30f)
            mViewModel.percents.add(19f)
            mViewModel.percents.add(1f)

            mViewModel.colorResList.clear()
            mViewModel.colorResList.add(R.color.color_9xfbe3)
            mViewModel.colorResList.add(R.color.color_9xf0c7)
            mViewModel.colorResList.add(R.color.color_9xe7ce)
            mViewModel.colorResList.add(R.color.color_9x8edf)

            mViewModel.colorHexList.clear()
            mViewModel.colorHexList.add("#ff7714")
            mViewModel.colorHexList.add("#ff5454")
            mViewModel.colorHexList.add("#ffb72b")
            mViewModel.colorHexList.add("#41e1c2")

            circleItems.clear()
            circleItems.add(ChartCircleItem(50,R.color.color_9xfbe3,"专注","#ff7714"))
            circleItems.add(ChartCircleItem(30,R.color.color_9xf0c7,"阅读","#ff5454"))
            circleItems.add(ChartCircleItem(19,R.color.color_9xe7ce,"健身","#ffb72b"))
            circleItems.add(ChartCircleItem(1,R.color.color_9x8edf,"休闲","#41e1c2"))
            binding.charCircleView.setItems(circleItems)

            (binding.recyclerView.adapter as CommonAdapter<ReportItem>).submitList(reportItems)
            (binding.recyclerView.adapter as CommonAdapter<ReportItem>).notifyDataSetChanged()

            // Widths are set before the list is notified, so it draws the new bar lengths.
            updateItemWidths()
            reportAdapter.notifyDataSetChanged()

        }
        // Runs on both branches but writes only when the user and free-mode/VIP check passes; it
        // writes todayTime as loadReportData does, so whichever coroutine finishes last sets that
        // text.
        lifecycleScope.launch {
            AhzyCommon.getUser(this@MainReportActivity)?.let {
                if (CommonUtil.isFreeMode() || AhzyCommon.isVip(this@MainReportActivity)) {
                    val total = mViewModel.loadTotalDurations()
                    total.let {
                        // The pair's second value goes to today's time and its first to the
                        // all-time total, each cut to Int before formatting.
                        binding.todayTime.text = it.second.toInt().formatDuration()
                        binding.allTime.text = it.first.toInt().formatDuration()
                    }

                    val tomatoCount = mViewModel.loadReportCount()
                    binding.tvTomatoCount.text = tomatoCount.toString()
                }
            }
        }

    }

    /**
     * Turns each ratio into a bar width in pixels. Every ratio gets the same lift, 100 minus the
     * largest ratio, so the top item always gets 200 dp. With ratios 50, 30, 19 and 1, the lift is
     * 50. The 30 item becomes 80/100 = 0.80, and 200 times that is 160 dp. At density 2.0 that
     * gives 320.5, truncated to 320 px.
     */
    private fun updateItemWidths() {
        val items = reportItems
        // An empty list would make maxOf throw, hence the early return.
        if (items.isEmpty()) return
        LogUtil.d(Gson().toJson(items))
        val maxRatio = items.maxOf { it.ratio }
        val maxWidth = 100 - maxRatio


        LogUtil.d(Gson().toJson(items))

        items.forEachIndexed { index, item ->
            LogUtil.d("******countItemWidth******")
            LogUtil.d(Gson().toJson(item))
            // A zero ratio gets a fixed width of 1 instead of the scaled value.
            item.width = if (item.ratio == 0) {
                1
            } else {
                (BigDecimal(200)
                    .multiply(
                        BigDecimal(item.ratio + maxWidth).divide(
                            BigDecimal(100),
                            2,
                            RoundingMode.HALF_DOWN
                        )
                    )
                    .toFloat() * resources.displayMetrics.density + 0.5f).toInt()
            }
        }
    }

    /**
     * Loads the items for the given time range, then refreshes counts, the total time, both lists
     * and the ring chart from the result.
     */
    fun loadReportData(startTime: Long, endTime: Long) {
        LogUtil.d("startTime:${startTime};endTime:${endTime}")
        lifecycleScope.launch {
            val (newReportItems, succeededCount, failedCount) =mViewModel.loadReportSource(startTime, endTime)
            // Sorted by time ascending and then reversed, so the longest item comes first; a
            // single item needs no sort, and reversing it changes nothing.
            if (newReportItems.size > 1) {
                newReportItems.sortBy { it.time }

            }
            newReportItems.reverse()
            // 更新 reportItems 并刷新适配器
            reportItems.clear()
            LogUtil.d(Gson().toJson(newReportItems))
            reportItems.addAll(newReportItems)
            // Widths depend on the new largest ratio, so they are recomputed after the list is
            // replaced.
            updateItemWidths()
            reportAdapter.notifyDataSetChanged()
            binding.readTomato.text = succeededCount.toString()
            binding.blueTomato.text = failedCount.toString()

            // Sum of all item times, which the formatting below treats as seconds.
            var lastTotal = 0L
            newReportItems.forEach {
                lastTotal += it.time
            }
            // 计算总时长，格式为 XhYm
            val totalTimeSeconds = lastTotal.toInt()
            // Seconds are shown as XhYm and leftover seconds are dropped. 3725 s gives 1h2m and
            // 3600 s gives 1h0m.
            binding.todayTime.text =  if (totalTimeSeconds >= 3600) {
                val hours = totalTimeSeconds / 3600
                val remainingSeconds = totalTimeSeconds % 3600 // 取剩余秒数
                val minutes = if (remainingSeconds != 0 && remainingSeconds >= 60) {
                    remainingSeconds / 60
                } else {
                    0
                }
                "${hours}h${minutes}m"
            } else {
                // Below one hour only whole minutes are shown; 125 s becomes 0h2m.
                val minutes = totalTimeSeconds / 60
                "0h${minutes}m"
            }
            circleItems.clear()
            reportItems.forEach {
                // bgColor is asserted non-null, so every loaded item must carry a background color
                // or this coroutine throws.
                circleItems.add(ChartCircleItem(it.ratio, it.bgColor!!,it.type,it.textColor))
            }
            LogUtil.d("环形统计....")
            LogUtil.d(Gson().toJson(circleItems))
            binding.charCircleView.setItems(circleItems)
            (binding.recyclerView.adapter as CommonAdapter<ReportItem>).submitList(reportItems)
            (binding.recyclerView.adapter as CommonAdapter<ReportItem>).notifyDataSetChanged()
        }
    }

    /**
     * The activity opens without login, because refreshReport checks for a user itself and falls
     * back to sample data.
     */
    override fun isLoginRequired(): Boolean {
        return false
    }
}
