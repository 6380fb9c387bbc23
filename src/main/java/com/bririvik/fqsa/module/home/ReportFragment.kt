/*
 * Shows a statistics screen with two views of the same category data: a vertical list of bars
 * whose widths scale to the largest share, and a ring chart with a two-column legend grid.
 * refreshData chooses the path. Users who are not logged in, or are not VIP outside debug builds,
 * get fixed sample figures. Everyone else gets today's range passed to loadReportData, plus totals
 * fetched from the view model in a coroutine. Both paths refill the shared reportItems list, and
 * calculateItemWidths must run before the list adapter is notified so rows bind with fresh widths.
 */
package com.bririvik.fqsa.module.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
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
import com.bririvik.fqsa.databinding.FragmentReportBinding
import com.bririvik.fqsa.module.base.MYBaseFragment
import com.lihang.chart.utils.ChartCircleItem
import datetime.DateUtil
import datetime.TimeUtil
import kotlinx.coroutines.launch
import logging.LogUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dpToPx
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar

class ReportFragment : MYBaseFragment<FragmentReportBinding, ReportViewModel>(), ReportViewModel.ReportListener {
    /**
     * The index is used in both icon arrays of the view model, so it must be a valid position in
     * each.
     */
    override fun onPropChanged(index: Int) {
        binding.reportLeftIcon.setImageResource(mViewModel.iconStatisticsGoods[index])
        binding.reportRightIcon.setImageResource(mViewModel.iconStatisticsBed[index])
    }

    override val mViewModel: ReportViewModel by viewModel()


    /**
     * 简约型数据
     */
    val reportItems = ArrayList<ReportItem>()

    /**
     * The same reportItems instance backs this adapter and the grid adapter, so clearing or
     * refilling it changes what both show once they are notified. It is lazy because
     * requireContext() fails before the fragment is attached; it is first used in
     * onActivityCreated.
     */
    val adapter by lazy {
        ReportAdapter(
            requireContext(),
            reportItems
        )
    }

    /**
     * It is read only once, so the date label and currentYear reflect when the fragment was
     * created, not when the screen is shown.
     */
    val calendar = Calendar.getInstance()  // 创建后默认是系统当前时间

    /**
     * It is reset to "DAY" whenever the logged-in VIP path reloads today's data.
     */
    var statisticsType = "DAY"

    var currentYear = calendar[Calendar.YEAR]


    /**
     * 经典环形数据
     */
    val circleItems = ArrayList<ChartCircleItem>()
    var selectedIndex = DEFAULT_INDEX

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is assigned first so the view model's onPropChanged and onDataChanged calls reach
        // this fragment.
        mViewModel.listener = this
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            // The grid shows reportItems as a two-column legend, using item_circle_info bound
            // through the BR.bean variable.
            adapter = object : CommonAdapter<ReportItem>(
                ListHelper.getSimpleItemCallback(),
                BR.bean
            ) {
                override fun getLayoutId(): Int {
                    return R.layout.item_circle_info
                }
            }.also {
                it.submitList(reportItems)
            }

        }
        // refreshData runs before the vertical list gets its adapter, so item widths are already
        // computed when the adapter is attached below.
        refreshData()
        // 垂直布局管理器
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.recycleView.run {
            this.layoutManager = layoutManager
            this.adapter = this@ReportFragment.adapter
        }
        // This highlights the day tab to match the initial daily view. The date label written next
        // replaces any label refreshData just set for VIP users.
        selectTab(R.id.day_frame)
        binding.dateTv.text = SimpleDateFormat("MM月dd日").format(calendar.time)

        // 切换简约型列表与经典环形统计
        binding.layoutSwitch.setOnClickListener(ReportChartClickListener(this, 0))
        binding.dayFrame.setOnClickListener(ReportNextPeriodClickListener(this, 0))
        binding.weekFrame.setOnClickListener(ReportPreviousPeriodClickListener(this, 0))
        binding.mouthFrame.setOnClickListener(ReportMonthClickListener(this, 0))
        binding.yearFrame.setOnClickListener(ReportChartClickListener(this, 1))

        // 下一个统计周期
        binding.afterDate.setOnClickListener(ReportNextPeriodClickListener(this, 1))

        // 上一个统计周期
        binding.forwardDate.setOnClickListener(ReportPreviousPeriodClickListener(this, 1))

        // 跳转会员页
        binding.noVipButton.setOnClickListener(ReportMonthClickListener(this, 1))


        // The ring is configured with a circle rate of 0.8, animation on, 12dp text converted to
        // pixels and grey labels. These settings apply to the items refreshData or loadReportData
        // already passed in.
        binding.charCircleView.setCircleRate(0.8f)
        // 是否显示动画
        binding.charCircleView.setAnim(true)
        binding.charCircleView.setTextSize(1f * requireContext().dpToPx(12))
        binding.charCircleView.setTextColor(Color.parseColor("#999999"))

    }


    // 初始化内部四个layout的宽度，比例的宽度 200dp换算
    fun calculateItemWidths() {

        // An empty list returns early, which also keeps maxBy from running on an empty collection.
        if (reportItems.isEmpty()) {
            return
        }

        LogUtil.d(Gson().toJson(reportItems))


        // 处理简约型布局数据时候（自动计算布局比例）
        val addend = 100 - reportItems.maxBy { it.ratio }.ratio
        LogUtil.d(Gson().toJson(reportItems))
        // addend lifts every share by the gap between the largest ratio and 100, so the largest
        // item always gets the full 200dp and the others keep their differences. With ratios 50,
        // 30, 19 and 1, addend is 50, giving 1.00, 0.80, 0.69 and 0.51 of 200dp. That is 200, 160,
        // 138 and 102dp; at density 3 the first becomes 600.5, truncated to 600px.
        reportItems.forEach {
            LogUtil.d("******countItemWidth******")
            LogUtil.d(Gson().toJson(it))
            // ratio 为 0 时宽度直接取 1
            it.width =
                if (it.ratio == 0) {
                    // A zero ratio gets a 1px width instead of the lifted width.
                    1
                } else {
                    // The share is rounded to two decimals with HALF_DOWN, then multiplying by
                    // density, adding 0.5 and calling toInt rounds the dp value to the nearest
                    // pixel.
                    val itemWidthPercentage = BigDecimal(200).multiply(
                        BigDecimal(it.ratio.plus(addend))
                            .divide(BigDecimal((100)), 2, RoundingMode.HALF_DOWN)
                    ).toFloat()
                    (itemWidthPercentage * requireContext().resources.displayMetrics.density + 0.5f).toInt()
                }
        }
    }


    /**
     * Fills the screen in one of two ways. It shows sample data when there is no user info, or
     * when the user is not VIP outside debug builds. Otherwise it selects the day tab and loads
     * today's real data. After either branch it launches a coroutine for totals that only proceeds
     * on the real-data path.
     */
    @SuppressLint("SetTextI18n")
    fun refreshData() {
        // 当前登录账号没有vip，那么设置初始化图表数据展示

        if (AhzyCommon.getUserInfo(requireContext()) == null || !(CommonUtil.isDebug()||AhzyCommon.isVip(requireContext()))) {
            // The sample categories, the view model's percents, the slice colour ids and hexes,
            // and the ring items are all filled in the same order with the same 50/30/19/1 split,
            // so these index-based lists line up.
            reportItems.clear()
            reportItems.add(
                ReportItem("专注", 289000L, 50, R.mipmap.icon_hp_zz, "#ff7714")
            )
            reportItems.add(
                ReportItem("阅读", 100000L, 30, R.mipmap.icon_hp_yd, "#ff5454")
            )
            reportItems.add(
                ReportItem("健身", 14000L, 19, R.mipmap.icon_hp_js, "#ffb72b")

            )
            reportItems.add(
                ReportItem("休闲", 1600L, 1, R.mipmap.icon_hp_xx, "#41e1c2")

            )
            mViewModel.percents.clear()
            mViewModel.percents.add(50f)
            mViewModel.percents.add(30f)
            mViewModel.percents.add(19f)
            mViewModel.percents.add(1f)
            mViewModel.sliceColorResIds.clear()
            mViewModel.sliceColorResIds.add(R.color.hp_zz)
            mViewModel.sliceColorResIds.add(R.color.hp_yd)
            mViewModel.sliceColorResIds.add(R.color.hp_js)
            mViewModel.sliceColorResIds.add(R.color.hp_xx)
            mViewModel.sliceColorHexes.clear()
            mViewModel.sliceColorHexes.add("#ff7714")
            mViewModel.sliceColorHexes.add("#ff5454")
            mViewModel.sliceColorHexes.add("#ffb72b")
            mViewModel.sliceColorHexes.add("#41e1c2")

            circleItems.clear()
            circleItems.add(
                ChartCircleItem(
                    50,
                    R.color.hp_zz,
                    "专注",
                    "#ff7714"
                )
            )
            circleItems.add(
                ChartCircleItem(
                    30,
                    R.color.hp_yd,
                    "阅读",
                    "#ff5454"
                )
            )
            circleItems.add(
                ChartCircleItem(
                    19,
                    R.color.hp_js,
                    "健身",
                    "#ffb72b"
                )
            )
            circleItems.add(
                ChartCircleItem(
                    1,
                    R.color.hp_xx,
                    "休闲",
                    "#41e1c2"
                )
            )
            // 设置环形统计展示的数据
            binding.charCircleView.setItems(circleItems)



            (binding.recyclerView.adapter as CommonAdapter<ReportItem>).submitList(reportItems)
            (binding.recyclerView.adapter as CommonAdapter<ReportItem>).notifyDataSetChanged()

            // Fixed texts stand in for the counts and durations on the sample path.
            binding.tvTomatoCount.text = "365"
            binding.readTomato.text = "0"
            binding.blueTomato.text = "0"

            binding.todayTime.text = "3h45m"
            binding.allTime.text = "52h32m"

            // Widths are computed before the list adapter is notified; otherwise rows would bind
            // with old widths.
            calculateItemWidths()
            adapter.notifyDataSetChanged()
        } else {

            // 已登录且是 VIP（或调试模式），加载今天的统计数据
            binding.run {
                // DateUtil.getToday() yields a display string followed by the start and end
                // timestamps that become the query range.
                selectTab(R.id.day_frame)
                statisticsType = "DAY"
                val datePair = DateUtil.getToday()
                dateTv.text = datePair.first
                loadReportData(datePair.second, datePair.third)
                // The tips and the VIP button are hidden here; onDataChanged shows them again
                // before calling back into refreshData.
                noVipTips.visibility = View.GONE
                noVipButton.visibility = View.GONE
            }

        }

        // The repeated login and VIP test returns early on the sample path, so its fixed texts
        // stay in place.
        lifecycleScope.launch {
            if (AhzyCommon.getUserInfo(requireContext()) == null || !(CommonUtil.isDebug()||AhzyCommon.isVip(requireContext()))) {
                return@launch
            }
            // Going by the log labels, first is the all-time total and second is today's total;
            // both are narrowed to Int before formatting.
            val totalPair = mViewModel.loadTotals()
            LogUtil.d("allTime：" + totalPair.first)
            LogUtil.d("todayTime：" + totalPair.second)

            binding.todayTime.text = TimeUtil.formatDuration(totalPair.second.toInt())
            binding.allTime.text = TimeUtil.formatDuration(totalPair.first.toInt())
            binding.tvTomatoCount.text = mViewModel.countRecords().toString()
        }
    }

    /**
     * 获取最新列表数据
     */

    fun loadReportData(startTimestamp: Long, endTimestamp: Long) {

        // Queries the view model for items between the two timestamps, then refreshes the list,
        // ring, legend grid and counters from the result. The work runs on lifecycleScope, so it
        // is cancelled when the fragment's lifecycle is destroyed.
        LogUtil.d("startTime:${startTimestamp};endTime:${endTimestamp}")
        lifecycleScope.launch {
            val reportSource = mViewModel.loadReportSource(startTimestamp, endTimestamp)
            // 先排序，再反转
            reportSource.first.sortBy { it.time }
            // Sorting ascending by time and then reversing leaves the largest time first, so the
            // longest category heads the list.
            reportSource.first.reverse()


            // reportItems is cleared and refilled in place because both adapters hold this same
            // list object.
            reportItems.clear()
            LogUtil.d(Gson().toJson(reportSource.first))
            reportItems.addAll(reportSource.first)
            calculateItemWidths()
            adapter.notifyDataSetChanged()

            // 番茄信息更新
            binding.readTomato.text = reportSource.second.toString()
            binding.blueTomato.text = reportSource.third.toString()

            // 当前日期专注总时间填充
            val totalDuration = reportSource.first.sumOf {
                it.time
            }
            // The summed time is treated as seconds and split into hours and minutes. For example,
            // 5430 gives 1h30m (remainder 1830, so 30 minutes), 3599 gives 0h59m and 59 gives
            // 0h0m. toInt truncates sums beyond the Int range.
            val totalSeconds = totalDuration.toInt()
            val remainder = totalSeconds % 3600
            val hours: Int
            val minutes: Int
            if (totalSeconds >= 3600) {
                hours = totalSeconds / 3600
                minutes = if (remainder != 0 && remainder >= 60) remainder / 60 else 0
            } else {
                hours = 0
                minutes = totalSeconds / 60
            }
            binding.todayTime.text = hours.toString() + "h" + minutes + "m"

            // 圈圈数据更新
            circleItems.clear()
            // Each ring slice takes the item's ratio, bgColor, type and textColor. bgColor must be
            // non-null or the !! throws.
            reportItems.forEach { it ->
                circleItems.add(
                    ChartCircleItem(
                        it.ratio, it.bgColor!!, it.type, it.textColor
                    )
                )

            }



            binding.tvTomatoCount.text = mViewModel.countRecords().toString()

            LogUtil.d("环形统计....")
            LogUtil.d(Gson().toJson(circleItems))
            binding.charCircleView.setItems(circleItems)

            (binding.recyclerView.adapter as CommonAdapter<ReportItem>).submitList(reportItems)
            (binding.recyclerView.adapter as CommonAdapter<ReportItem>).notifyDataSetChanged()

        }
    }


    /**
     * Resets all four period tabs to a white background and black3 text, then gives the tab
     * matching id an orange background and white text. An unknown id returns after the reset,
     * leaving no tab highlighted.
     */
    fun selectTab(id: Int) {
        binding.dayFrame.setBackgroundColor(Color.parseColor("#ffffff"))
        binding.dayFrame.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.bririvik.fqsa.R.color.black3
            )
        )
        binding.weekFrame.setBackgroundColor(Color.parseColor("#ffffff"))
        binding.weekFrame.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.bririvik.fqsa.R.color.black3
            )
        )
        binding.mouthFrame.setBackgroundColor(Color.parseColor("#ffffff"))
        binding.mouthFrame.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.bririvik.fqsa.R.color.black3
            )
        )
        binding.yearFrame.setBackgroundColor(Color.parseColor("#ffffff"))
        binding.yearFrame.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.bririvik.fqsa.R.color.black3
            )
        )

        val targetView = when (id) {
            R.id.year_frame -> {
                binding.yearFrame.setBackgroundColor(Color.parseColor("#FFA35F"))
                binding.yearFrame
            }

            R.id.mouth_frame -> {
                binding.mouthFrame.setBackgroundColor(Color.parseColor("#FFA35F"))
                binding.mouthFrame
            }

            R.id.week_frame -> {
                binding.weekFrame.setBackgroundColor(Color.parseColor("#FFA35F"))
                binding.weekFrame
            }

            R.id.day_frame -> {
                binding.dayFrame.setBackgroundColor(Color.parseColor("#FFA35F"))
                binding.dayFrame
            }

            else -> return
        }
        targetView.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.white
            )
        )
    }

    /**
     * Switches to the list view, hides the ring layout and shows the VIP prompts before
     * refreshing. For logged-in VIP users, refreshData hides the prompts again.
     */
    override fun onDataChanged() {
        binding.recycleView.visibility = View.VISIBLE
        binding.layoutCircle.visibility = View.GONE
        binding.noVipTips.visibility = View.VISIBLE
        binding.noVipButton.visibility = View.VISIBLE
        refreshData()
    }
}
