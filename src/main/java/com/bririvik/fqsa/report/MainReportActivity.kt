/*
 * Shows a time report for a day, week, month or year, drawn as a horizontal list of bars plus
 * totals and two counts. onActivityCreated calls initData and then init. initData either loads
 * today's report for a logged-in VIP user or fills in sample bars. init wires the range tabs and
 * the two arrows, which compute millisecond bounds through CalenderHelp and pass them to
 * refreshDate. refreshDate asks the view model for items and counts, orders the items, sizes the
 * bars and redraws. The arrows act on the range chosen in changeDateType, using currentMonth and
 * mChangeYear as the month and year position.
 */
package com.bririvik.fqsa.report

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.AhzyLib
import com.bririvik.fqsa.CalenderHelp
import com.bririvik.fqsa.R
import com.bririvik.fqsa.ReportItem
import com.bririvik.fqsa.UiUtils
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.databinding.MainReportActivityBinding
import com.bririvik.fqsa.home.MainActivity
import com.bririvik.fqsa.login.LoginActivity
import com.bririvik.fqsa.vip.VipFragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainReportActivity : BaseVMActivity<MainReportActivityBinding, MainReportViewModel>() {

    override val mViewModel: MainReportViewModel by viewModel()

    /**
     * Given to the adapter at construction. initData and refreshDate only change this list in
     * place and never reassign it, and each change is followed by countItemHeight and
     * notifyDataSetChanged.
     */
    val source = mutableListOf<ReportItem>()
    val adapter: ReportAdapter = ReportAdapter(this, source)

    /**
     * lazy waits to read the binding until init first uses the list.
     */
    val recycleView: RecyclerView by lazy { mViewBinding.recycleView }

    /**
     * Read once when the activity is created. It gives the first date label and the starting year
     * in mChangeYear.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Month offset passed to both CalenderHelp month methods. The month tab resets it to 0, the
     * after arrow adds 1 and the forward arrow subtracts 1, so two after presses then one forward
     * press leave it at 1.
     */
    private var currentMonth: Int = 0

    /**
     * Starts at the current year. The year tab reads it without resetting it, so after stepping to
     * another year, choosing the tab again shows that stepped year.
     */
    private var mChangeYear = calendar.get(Calendar.YEAR)

    /**
     * Picks which branch the two arrows take. Only a tab click that passes the user and VIP check
     * changes it; it holds one of "DAY", "WEEK", "MONTH" or "YEAR".
     */
    private var changeDateType = "DAY"

    /**
     * Runs after initData. It attaches the horizontal list, marks the day tab and sets up every
     * click handler.
     */
    fun init() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recycleView.layoutManager = layoutManager
        recycleView.adapter = adapter

        selectTab(R.id.dayFrame)

        mViewBinding.run {


            // Because this runs after initData, this month-day label replaces the label initData
            // set from CalenderHelp.today.
            dateTv.text = UiUtils.formatDate(calendar.time, "MM月dd日")

            dayFrame.setOnClickListener {

                it.setTouchFeedBack()


                // The highlight moves before the check, so a user with no login or no VIP sees the
                // tab change while the data and changeDateType stay as they were.
                selectTab(R.id.dayFrame)

                if (mViewModel.oUser.value == null || !AhzyLib.userIsVip(this@MainReportActivity)) {
                    return@setOnClickListener
                }

                changeDateType = "DAY"
                val dayToday = CalenderHelp.today()
                dateTv.text = dayToday.first
                // today returns the label first, then the start and end milliseconds that bound
                // the query.
                refreshDate(dayToday.second, dayToday.third)
                todayTv.text = "今日时长"
            }
            weekFrame.setOnClickListener {

                it.setTouchFeedBack()


                selectTab(R.id.weekFrame)

                if (mViewModel.oUser.value == null || !AhzyLib.userIsVip(this@MainReportActivity)) {
                    return@setOnClickListener
                }

                changeDateType = "WEEK"
                val dayWeek = CalenderHelp.thisWeek()
                // thisWeek returns an indexed result: entries 0 and 2 are labels, and entries 1
                // and 3 are cast to Long as the query bounds. The cast throws if those entries are
                // not Long.
                dateTv.text = "${dayWeek[0]}-${dayWeek[2]}"
                refreshDate(dayWeek[1] as Long, dayWeek[3] as Long)
                todayTv.text = "本周时长"
            }
            mouthFrame.setOnClickListener {

                it.setTouchFeedBack()

                selectTab(R.id.mouthFrame)

                if (mViewModel.oUser.value == null || !AhzyLib.userIsVip(this@MainReportActivity)) {
                    return@setOnClickListener
                }
                changeDateType = "MONTH"
                // Reset so that the arrows step from the month this tab shows.
                currentMonth = 0
                val monthEnd = CalenderHelp.nowMonthEndTime(0)
                val monthStart = CalenderHelp.nowMonthStartTime(0)
                // The label comes from the end-of-month result, while the start bound comes from
                // the start-of-month result.
                dateTv.text = monthEnd.first
                refreshDate(monthStart.second, monthEnd.second)
                todayTv.text = "本月时长"
            }
            yearFrame.setOnClickListener {

                it.setTouchFeedBack()

                selectTab(R.id.yearFrame)
                if (mViewModel.oUser.value == null || !AhzyLib.userIsVip(this@MainReportActivity)) {
                    return@setOnClickListener
                }
                changeDateType = "YEAR"
                val dayYear = CalenderHelp.getYearFirst(mChangeYear)
                val dayYearEnd = CalenderHelp.getYearLast(mChangeYear)
                dateTv.text = dayYearEnd.first
                refreshDate(dayYear.second, dayYearEnd.second)
                todayTv.text = "本年时长"
            }
            afterDate.setOnClickListener {
                it.setTouchFeedBack()
                when (changeDateType) {
                    "DAY" -> {
                        // Days and weeks are stepped with no argument from this activity, unlike
                        // months and years, which pass currentMonth or mChangeYear.
                        val nextDay = CalenderHelp.nextDay()
                        dateTv.text = nextDay.first
                        refreshDate(nextDay.second, nextDay.third)
                        Log.e(
                            TAG,
                            "Next : dayStart:${nextDay.second}, dayEnd:${nextDay.third}, dayStr:${nextDay.first}"
                        )
                    }
                    "WEEK" -> {
                        val nextWeek = CalenderHelp.nextWeek()
                        dateTv.text = "${nextWeek[0]}-${nextWeek[2]}"
                        refreshDate(nextWeek[1] as Long, nextWeek[3] as Long)
                        Log.e(
                            TAG,
                            "Next : weekStart:${nextWeek[0]}, nowWeekStart:${nextWeek[1]}, weekEnd:${nextWeek[2]}, nowWeekEnd:${nextWeek[3]}"
                        )
                    }
                    "MONTH" -> {
                        // Pre-increment, so both calls get the new offset; from 0, the end and
                        // start calls both receive 1.
                        val nextMonthEnd = CalenderHelp.nowMonthEndTime(++currentMonth)
                        val nextMonth = CalenderHelp.nowMonthStartTime(currentMonth)

                        dateTv.text = nextMonthEnd.first
                        refreshDate(nextMonth.second, nextMonthEnd.second)
                        Log.e(
                            TAG,
                            "Next : mouthStart:${nextMonth.first}, nowMouthStart:${nextMonth.second}, mouthEnd:${nextMonthEnd.first}, nowMouthEnd:${nextMonthEnd.second}"
                        )
                    }
                    "YEAR" -> {
                        // Pre-increment, so the year moves from Y to Y+1 before both the first-day
                        // and last-day lookups.
                        val year = CalenderHelp.getYearFirst(++mChangeYear)
                        val yearEnd = CalenderHelp.getYearLast(mChangeYear)
                        dateTv.text = yearEnd.first
                        refreshDate(year.second, yearEnd.second)
                        Log.e(
                            TAG,
                            "Next : yearStart:${year.first}, nowYearStart:${year.second}, yearEnd:${yearEnd.first}, nowYearEnd:${yearEnd.second}"
                        )
                    }
                }
            }
            // Steps backward through the prev and before CalenderHelp methods, mirroring the after
            // arrow branch by branch.
            forwardDate.setOnClickListener {
                it.setTouchFeedBack()
                when (changeDateType) {
                    "DAY" -> {
                        val prevDay = CalenderHelp.prevDay()
                        dateTv.text = prevDay.first
                        refreshDate(prevDay.second, prevDay.third)
                        Log.e(
                            TAG,
                            "Next : dayStart:${prevDay.second}, dayEnd:${prevDay.third}, dayStr:${prevDay.first}"
                        )

                    }
                    "WEEK" -> {
                        val prevWeek = CalenderHelp.beforeWeek()
                        dateTv.text = "${prevWeek[0]}-${prevWeek[2]}"
                        refreshDate(prevWeek[1] as Long, prevWeek[3] as Long)
                        Log.e(
                            TAG,
                            "Next : weekStart:${prevWeek[0]}, nowWeekStart:${prevWeek[1]}, weekEnd:${prevWeek[2]}, nowWeekEnd:${prevWeek[3]}"
                        )
                    }
                    "MONTH" -> {
                        // Pre-decrement; from 0, the end and start calls both receive -1.
                        val prevMonthEnd = CalenderHelp.nowMonthEndTime(--currentMonth)
                        val prevMonth = CalenderHelp.nowMonthStartTime(currentMonth)

                        dateTv.text = prevMonthEnd.first
                        refreshDate(prevMonth.second, prevMonthEnd.second)
                        Log.e(
                            TAG,
                            "Next : mouthStart:${prevMonth.first}, nowMouthStart:${prevMonth.second}, mouthEnd:${prevMonthEnd.first}, nowMouthEnd:${prevMonthEnd.second}"
                        )
                    }
                    "YEAR" -> {
                        val year = CalenderHelp.getYearFirst(--mChangeYear)
                        val yearEnd = CalenderHelp.getYearLast(mChangeYear)
                        dateTv.text = yearEnd.first
                        refreshDate(year.second, yearEnd.second)
                        Log.e(
                            TAG,
                            "Next : yearStart:${year.first}, nowYearStart:${year.second}, yearEnd:${yearEnd.first}, nowYearEnd:${yearEnd.second}"
                        )
                    }
                }
            }

            // With no user it opens login; with a user who is not VIP it opens the VIP screen.
            // Both paths finish this activity, and for a VIP user neither branch runs.
            noVipButton.setOnClickListener {
                it.setTouchFeedBack()
                when {
                    mViewModel.oUser.value == null -> {
                        LoginActivity.start(this@MainReportActivity)
                        finish()
                    }
                    !AhzyLib.userIsVip(this@MainReportActivity) -> {
                        VipFragment.start(this@MainReportActivity)
                        finish()
                    }
                }
            }

            goHome.setOnClickListener {
                it.setTouchFeedBack()
                // Opens the home screen without finishing this one.
                MainActivity.start(this@MainReportActivity)
            }
        }
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    /**
     * Chooses between real data and sample data based on login and VIP state, then loads the
     * lifetime totals.
     */
    fun initData() {

        // The VIP path loads today's range and hides the upgrade tips and button.
        if (mViewModel.oUser.value != null && AhzyLib.userIsVip(this)) {
            selectTab(R.id.dayFrame)
            val dayToday = CalenderHelp.today()
            mViewBinding.dateTv.text = dayToday.first
            refreshDate(dayToday.second, dayToday.third)
            mViewBinding.noVipTips.visibility = View.GONE
            mViewBinding.noVipButton.visibility = View.GONE
        } else {
            // Sample data shown to users who are not logged in or not VIP
            source.add(ReportItem("专注", 289000L, 50, R.drawable.mainreport_bind))
            source.add(ReportItem("阅读", 100000L, 30, R.drawable.mainreport_read))
            source.add(ReportItem("健身", 14000L, 19, R.drawable.mainreport_bike))
            source.add(ReportItem("休闲", 1600L, 1, R.drawable.mainreport_dance))


            // Bar heights must be set before the adapter redraws.
            countItemHeight()
            adapter.notifyDataSetChanged()
        }
        // Runs the same user and VIP check again, so sample-data users never query the totals.
        lifecycleScope.launch {
            if (mViewModel.oUser.value == null || !AhzyLib.userIsVip(this@MainReportActivity)) {
                return@launch
            }
            // The pair's first value goes to the all-time total and the second to todayTime. Both
            // are cut to Int before formatting into hours and minutes.
            val allTime = mViewModel.getAllData()
            // refreshDate also writes todayTime, so the text shown is whichever coroutine writes
            // last.
            mViewBinding.todayTime.text =
                UiUtils.cal(allTime.second.toInt(), "小时", "分钟")
            mViewBinding.allTime.text =
                UiUtils.cal(allTime.first.toInt(), "小时", "分钟")
            mViewBinding.tvTomatoCount.text = mViewModel.getSuccessTask().toString()
        }
    }

    /**
     * Clears all four tabs to a hidden indicator and transparent text, then lights the one
     * matching id. Any other id leaves all four cleared.
     */
    fun selectTab(id: Int) {
        //所有的都恢复默认状态
        mViewBinding.dayImg.visibility = View.INVISIBLE
        mViewBinding.dayTv.setTextColor(ContextCompat.getColor(this, R.color.colorTransparent))

        mViewBinding.weekImg.visibility = View.INVISIBLE
        mViewBinding.weekTv.setTextColor(ContextCompat.getColor(this, R.color.colorTransparent))

        mViewBinding.mouthImg.visibility = View.INVISIBLE
        mViewBinding.mouthTv.setTextColor(ContextCompat.getColor(this, R.color.colorTransparent))

        mViewBinding.yearImg.visibility = View.INVISIBLE
        mViewBinding.yearTv.setTextColor(ContextCompat.getColor(this, R.color.colorTransparent))

        when (id) {
            R.id.dayFrame -> {
                mViewBinding.dayImg.visibility = View.VISIBLE
                mViewBinding.dayTv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            }
            R.id.weekFrame -> {
                mViewBinding.weekImg.visibility = View.VISIBLE
                mViewBinding.weekTv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            }
            R.id.mouthFrame -> {
                mViewBinding.mouthImg.visibility = View.VISIBLE
                mViewBinding.mouthTv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            }
            R.id.yearFrame -> {
                mViewBinding.yearImg.visibility = View.VISIBLE
                mViewBinding.yearTv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            }
        }
    }


    /**
     * 计算每个item的高度
     */
    fun countItemHeight() {

        // Shifts every ratio up by the gap between the largest ratio and 100, so the largest bar
        // is always 120 dp. With the sample data the largest ratio is 50, so bigRatio is 50.
        val maxItemRatio = source.maxByOrNull { it.ratio }
        // An empty list gives 0 here, and the loop below then does nothing.
        val bigRatio = if (maxItemRatio != null) 100 - maxItemRatio.ratio else 0

        source.forEach {
            if (it.ratio == 0) {
                // A zero ratio gets a fixed height of 1 that is not passed through dip2px.
                it.height = 1
            } else {
                val ratio = BigDecimal(it.ratio + bigRatio)
                // An integer divided by 100 is exact at two decimals, so the rounding mode never
                // applies. For ratio 30 with bigRatio 50, 80/100 gives 0.80.
                val result = ratio.divide(BigDecimal(100), 2, RoundingMode.HALF_DOWN)
                // 120 times the factor is passed as the dp value: 0.80 gives 96, 0.69 gives 82.8
                // and 0.51 gives 61.2.
                it.height = UiUtils.dip2px(this, (BigDecimal(120).multiply(result).toFloat()))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // initData runs before init, so the sample items are already in source when the adapter is
        // attached.
        initData()
        init()

    }


    /**
     * Loads a range asynchronously. The result's first value is the mutable item list, and the
     * second and third are the two counts shown beside it.
     */
    fun refreshDate(start: Long, end: Long) {
        lifecycleScope.launch {
            val reportSource = mViewModel.getReportSource(start, end)
            // Sorts ascending by time. The reverse below then puts the largest first, so times
            // 100, 300, 200 become 300, 200, 100.
            if (reportSource.first.size > 1) {
                reportSource.first.sortBy { it.time }
            }
            reportSource.first.reverse()
            // Clears and refills the same list before resizing and redrawing.
            source.clear()
            source.addAll(reportSource.first)
            countItemHeight()
            adapter.notifyDataSetChanged()
            mViewBinding.readTomato.text = reportSource.second.toString()
            mViewBinding.blueTomato.text = reportSource.third.toString()


            // Sums the time of every item in the whole range, not only today's. The label above it
            // changes per tab, and the sum is cut to Int for formatting.
            var todayTime = 0L
            reportSource.first.forEach {
                todayTime += it.time
            }
            mViewBinding.todayTime.text =
                UiUtils.cal(todayTime.toInt(), "小时", "分钟")
        }
    }
}
