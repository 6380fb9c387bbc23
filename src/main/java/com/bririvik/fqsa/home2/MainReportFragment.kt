/*
 * Shows a time report as a horizontal bar list for a day, week, month or year, along with totals
 * and two tomato counts. Users who are not logged-in VIPs see four fixed sample entries instead.
 * onActivityCreated runs initData, which loads today's range or the samples, and then init, which
 * wires the tab and arrow listeners; this pair runs again one second after a loginSource change or
 * a RESULT_OK activity result. Every range change goes through refreshDate, which refills the
 * shared source list in place, recomputes bar heights with countItemHeight and notifies the
 * adapter. changeDateType, currentMonth and mChangeYear keep the current period between clicks, so
 * the arrow buttons know what to step.
 */
package com.bririvik.fqsa.home2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.common.AhzyLib
import com.bririvik.fqsa.CalenderHelp
import com.bririvik.fqsa.R
import com.bririvik.fqsa.ReportItem
import com.bririvik.fqsa.UiUtils
import com.bririvik.fqsa.base.MYBaseFragment
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.databinding.MainReportFragmentBinding
import com.bririvik.fqsa.login.LoginActivity
import com.bririvik.fqsa.report.MainReportViewModel
import com.bririvik.fqsa.report.ReportAdapter
import com.bririvik.fqsa.vip.VipFragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainReportFragment : MYBaseFragment<MainReportFragmentBinding, MainReportViewModel>() {
    var activityCallBack: FragmentCallBack? = null
    override val mViewModel by viewModel<MainReportViewModel>()

    /**
     * Backing list handed to the adapter when it is created. It is only ever cleared and refilled
     * in place, never replaced, so the adapter always reads the current items.
     */
    val source = mutableListOf<ReportItem>()

    /**
     * Built on first access, which needs the fragment attached because of requireContext. In the
     * non-VIP path, initData touches it before init attaches it to the RecyclerView.
     */
    val adapter by lazy { ReportAdapter(requireContext(), source) }

    /**
     * Read once when the fragment is created and never advanced, so the header date in init and
     * the year that the year tab resets to both come from that moment.
     */
    private var calendar = Calendar.getInstance()
    /**
     * Holds one of "DAY", "WEEK", "MONTH" or "YEAR". The arrow handlers switch on it and do
     * nothing for any other value. Tab clicks set it even for users who are not VIPs.
     */
    private var changeDateType = "DAY"
    private var mChangeYear = calendar[Calendar.YEAR]
    /**
     * Month offset passed unchanged to CalenderHelp. The month tab resets it to 0, afterDate adds
     * one and forwardDate subtracts one.
     */
    private var currentMonth = 0
    /**
     * Can run more than once, after a login change or an activity result. setOnClickListener
     * replaces earlier listeners, so repeated calls do not stack handlers. Each run also resets
     * changeDateType to "DAY" and rewrites the header text.
     */
    fun init() {
        mViewBinding.recycleView.layoutManager =
            LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.HORIZONTAL }
        mViewBinding.recycleView.adapter = adapter

        // The day tab is highlighted here to match the changeDateType value set on the next line.
        selectTab(R.id.dayFrame)
        changeDateType = "DAY"


        // onActivityCreated calls init after initData, so this text replaces the date that
        // initData wrote from CalenderHelp.today().
        mViewBinding.dateTv.text = UiUtils.formatDate(calendar.time, "MM月dd日")

        mViewBinding.dayFrame.setOnClickListener {
            it.setTouchFeedBack()
            selectTab(R.id.dayFrame)
            changeDateType = "DAY"
            // The tab highlight and the type change happen for everyone. Only logged-in VIPs get a
            // data reload, so for other users the tab moves but the sample list stays.
            val user = AhzyLib.getUserInfo(requireContext())
            if (user != null && AhzyLib.userIsVip(requireContext())) {
                // today() returns a triple of display text, range start and range end, and the
                // last two are passed straight to refreshDate as the query bounds.
                val thisDay = CalenderHelp.today()
                mViewBinding.dateTv.text = thisDay.first
                val dayStart = thisDay.second
                val dayEnd = thisDay.third
                refreshDate(dayStart, dayEnd)
                Log.e(
                    TAG,
                    "thisDay : dayStart:" + dayStart + ", dayEnd:" + dayEnd + ", dayStr:" + thisDay.first
                )
                mViewBinding.todayTv.text = "今日时长"
            }
        }
        mViewBinding.weekFrame.setOnClickListener {
            it.setTouchFeedBack()
            selectTab(R.id.weekFrame)
            changeDateType = "WEEK"
            val user = AhzyLib.getUserInfo(requireContext())
            if (user != null && AhzyLib.userIsVip(requireContext())) {
                val data = CalenderHelp.thisWeek()
                val weekStart = data[0]
                // thisWeek returns four entries. Indices 0 and 2 form the header range, and 1 and
                // 3 are cast to Long for the query, so those two must hold Long values or the cast
                // throws.
                val nowWeekStart = data[1]
                val weekEnd = data[2]
                val nowWeekEnd = data[3]
                Log.e(
                    TAG,
                    "ThisWeek : weekStart:" + weekStart + ", nowWeekStart:" + nowWeekStart + ", weekEnd:" + weekEnd + ", nowWeekEnd:" + nowWeekEnd
                )
                mViewBinding.dateTv.text = weekStart?.toString() + "-" + weekEnd
                refreshDate(nowWeekStart as Long, nowWeekEnd as Long)
                mViewBinding.todayTv.text = "本周时长"
            }
        }
        mViewBinding.mouthFrame.setOnClickListener {
            it.setTouchFeedBack()
            selectTab(R.id.mouthFrame)
            changeDateType = "MONTH"
            val user = AhzyLib.getUserInfo(requireContext())
            if (user != null && AhzyLib.userIsVip(requireContext())) {
                // Returning to the month tab always starts again from offset 0, whatever month the
                // arrows last reached.
                currentMonth = 0
                val monthEndMillisecond = CalenderHelp.nowMonthEndTime(currentMonth)
                val monthEnd: String = monthEndMillisecond.first
                val nowMonthEnd: Long = monthEndMillisecond.second
                val monthStartMillisecond = CalenderHelp.nowMonthStartTime(currentMonth)
                val monthStart: String = monthStartMillisecond.first
                val nowMonthStart: Long = monthStartMillisecond.second
                // The header shows the string from the month-end call, not the one from the start
                // call.
                mViewBinding.dateTv.text = monthEnd
                refreshDate(nowMonthStart, nowMonthEnd)
                Log.e(
                    TAG,
                    "ThisMouth : mouthStart:$monthStart, nowMouthStart:$nowMonthStart, mouthEnd:$monthEnd, nowMouthEnd:$nowMonthEnd"
                )
                // This label follows the tab; the arrow handlers leave it untouched.
                mViewBinding.todayTv.text = "本月时长"
            }
        }
        mViewBinding.yearFrame.setOnClickListener {
            it.setTouchFeedBack()
            selectTab(R.id.yearFrame)
            changeDateType = "YEAR"
            val user = AhzyLib.getUserInfo(requireContext())
            if (user != null && AhzyLib.userIsVip(requireContext())) {
                // Resets to the year of calendar, which is fixed at creation, not to the year last
                // reached with the arrows.
                mChangeYear = calendar[Calendar.YEAR]
                val yearStartMillisecond = CalenderHelp.getYearFirst(mChangeYear)
                val yearStart: String = yearStartMillisecond.first
                val nowYearStart: Long = yearStartMillisecond.second
                val yearEndMillisecond = CalenderHelp.getYearLast(mChangeYear)
                val yearEnd: String = yearEndMillisecond.first
                val nowYearEnd: Long = yearEndMillisecond.second
                mViewBinding.dateTv.text = yearEnd
                refreshDate(nowYearStart, nowYearEnd)
                Log.e(
                    TAG,
                    "ThisYear : yearStart:$yearStart, nowYearStart:$nowYearStart, yearEnd:$yearEnd, nowYearEnd:$nowYearEnd"
                )
                mViewBinding.todayTv.text = "本年时长"
            }
        }

        mViewBinding.afterDate.setOnClickListener {
            it.setTouchFeedBack()
            val user = AhzyLib.getUserInfo(requireContext())
            // Without a VIP login the arrows do nothing, so the period counters stay where they
            // are.
            if (user != null && AhzyLib.userIsVip(requireContext()))
                when (changeDateType) {
                    "DAY" -> {
                        // Day and week stepping keep no counter in this class; nextDay/prevDay and
                        // nextWeek/beforeWeek are called with no argument.
                        val nextDay = CalenderHelp.nextDay()
                        mViewBinding.dateTv.text = nextDay.first
                        val dayStart = nextDay.second
                        val dayEnd = nextDay.third
                        refreshDate(dayStart, dayEnd)
                        Log.e(
                            TAG,
                            "Next : dayStart:" + dayStart + ", dayEnd:" + dayEnd + ", dayStr:" + nextDay.first
                        )
                    }

                    "WEEK" -> {
                        val nextWeek = CalenderHelp.nextWeek()
                        val weekStart = nextWeek[0]
                        val nowWeekStart = nextWeek[1]
                        val weekEnd = nextWeek[2]
                        val nowWeekEnd = nextWeek[3]
                        mViewBinding.dateTv.text = nextWeek[0]?.toString() + "-" + nextWeek[2]
                        refreshDate(nextWeek[1] as Long, nextWeek[3] as Long)
                        Log.e(
                            TAG,
                            "Next : weekStart:" + weekStart + ", nowWeekStart:" + nowWeekStart + ", weekEnd:" + weekEnd + ", nowWeekEnd:" + nowWeekEnd
                        )
                    }

                    "YEAR" -> {
                        // The year moves before both lookups, so a value of N becomes N+1, and
                        // both bounds come from getYearFirst(N+1) and getYearLast(N+1).
                        mChangeYear++
                        val yearStartMillisecond = CalenderHelp.getYearFirst(mChangeYear)
                        val yearStart: String = yearStartMillisecond.first
                        val nowYearStart: Long = yearStartMillisecond.second
                        val yearEndMillisecond = CalenderHelp.getYearLast(mChangeYear)
                        val yearEnd: String = yearEndMillisecond.first
                        val nowYearEnd: Long = yearEndMillisecond.second
                        mViewBinding.dateTv.text = yearEnd
                        refreshDate(nowYearStart, nowYearEnd)
                        Log.e(
                            TAG,
                            "Next : yearStart:$yearStart, nowYearStart:$nowYearStart, yearEnd:$yearEnd, nowYearEnd:$nowYearEnd"
                        )
                    }

                    "MONTH" -> {
                        // The offset moves before both lookups, so the start and end come from the
                        // same month: starting from 0, one click passes 1 to both calls.
                        currentMonth++
                        val monthEndMillisecond = CalenderHelp.nowMonthEndTime(currentMonth)
                        val monthEnd: String = monthEndMillisecond.first
                        val nowMonthEnd: Long = monthEndMillisecond.second
                        val monthStartMillisecond = CalenderHelp.nowMonthStartTime(currentMonth)
                        val monthStart: String = monthStartMillisecond.first
                        val nowMonthStart: Long = monthStartMillisecond.second
                        mViewBinding.dateTv.text = monthEnd
                        refreshDate(nowMonthStart, nowMonthEnd)
                        Log.e(
                            TAG,
                            "Next : mouthStart:$monthStart, nowMouthStart:$nowMonthStart, mouthEnd:$monthEnd, nowMouthEnd:$nowMonthEnd"
                        )
                    }
                }
        }

        // Steps one period back, mirroring afterDate: it uses prevDay, beforeWeek, mChangeYear--
        // or currentMonth--, depending on changeDateType.
        mViewBinding.forwardDate.setOnClickListener {
            it.setTouchFeedBack()
            val user = AhzyLib.getUserInfo(requireContext())
            if (user != null && AhzyLib.userIsVip(requireContext()))
                when (changeDateType) {
                    "DAY" -> {
                        val beforeDay = CalenderHelp.prevDay()
                        mViewBinding.dateTv.text = beforeDay.first
                        val dayStart = beforeDay.second
                        val dayEnd = beforeDay.third
                        refreshDate(dayStart, dayEnd)
                        Log.e(
                            TAG,
                            "Before : dayStart:" + dayStart + ", dayEnd:" + dayEnd + ", dayStr:" + beforeDay.first
                        )
                    }

                    "WEEK" -> {
                        val beforeWeek = CalenderHelp.beforeWeek()
                        val weekStart = beforeWeek[0]
                        val nowWeekStart = beforeWeek[1]
                        val weekEnd = beforeWeek[2]
                        val nowWeekEnd = beforeWeek[3]
                        mViewBinding.dateTv.text = beforeWeek[0]?.toString() + "-" + beforeWeek[2]
                        // As with thisWeek, indices 1 and 3 must be Long for these casts, while
                        // indices 0 and 2 only feed the header text.
                        refreshDate(beforeWeek[1] as Long, beforeWeek[3] as Long)
                        Log.e(
                            TAG,
                            "before : weekStart:" + weekStart + ", nowWeekStart:" + nowWeekStart + ", weekEnd:" + weekEnd + ", nowWeekEnd:" + nowWeekEnd
                        )
                    }

                    "YEAR" -> {
                        mChangeYear--
                        val yearStartMillisecond = CalenderHelp.getYearFirst(mChangeYear)
                        val yearStart: String = yearStartMillisecond.first
                        val nowYearStart: Long = yearStartMillisecond.second
                        val yearEndMillisecond = CalenderHelp.getYearLast(mChangeYear)
                        val yearEnd: String = yearEndMillisecond.first
                        val nowYearEnd: Long = yearEndMillisecond.second
                        mViewBinding.dateTv.text = yearEnd
                        refreshDate(nowYearStart, nowYearEnd)
                        Log.e(
                            TAG,
                            "Before : yearStart:$yearStart, nowYearStart:$nowYearStart, yearEnd:$yearEnd, nowYearEnd:$nowYearEnd"
                        )
                    }

                    "MONTH" -> {
                        currentMonth--
                        val monthEndMillisecond = CalenderHelp.nowMonthEndTime(currentMonth)
                        val monthEnd: String = monthEndMillisecond.first
                        val nowMonthEnd: Long = monthEndMillisecond.second
                        val monthStartMillisecond = CalenderHelp.nowMonthStartTime(currentMonth)
                        val monthStart: String = monthStartMillisecond.first
                        val nowMonthStart: Long = monthStartMillisecond.second
                        mViewBinding.dateTv.text = monthEnd
                        refreshDate(nowMonthStart, nowMonthEnd)
                        Log.e(
                            TAG,
                            "Before : mouthStart:$monthStart, nowMouthStart:$nowMonthStart, mouthEnd:$monthEnd, nowMouthEnd:$nowMonthEnd"
                        )
                    }
                }
        }

        // A logged-out user is sent to login, and a logged-in user without VIP gets the VIP page.
        // A click from a VIP does nothing; initData hides this button once it sees a VIP.
        mViewBinding.noVipButton.setOnClickListener {
            it.setTouchFeedBack()
            val user = AhzyLib.getUserInfo(requireContext())
            if (user == null) {
                LoginActivity.start(this)
            } else {
                val isVip = AhzyLib.userIsVip(requireContext())

                if (!isVip) {
                    VipFragment.start(this@MainReportFragment)
                }
            }
        }

    }

    /**
     * Fills the view for the current login state. A VIP gets the day tab selected, today's range
     * loaded and the upsell views hidden; other users get the sample entries. changeDateType is
     * left as is here, and init, which is called after this, sets it to "DAY".
     */
    fun initData() {
        val user = AhzyLib.getUserInfo(requireContext())
        if (user != null && AhzyLib.userIsVip(requireContext())) {

            selectTab(R.id.dayFrame)

            val thisDay = CalenderHelp.today()
            mViewBinding.dateTv.text = thisDay.first
            refreshDate(thisDay.second, thisDay.third)
            Log.e(
                TAG,
                "init : dayStart:" + thisDay.first + ", dayEnd:" + thisDay.third + ", dayStart:" + thisDay.second
            )

            mViewBinding.noVipTips.visibility = View.GONE
            mViewBinding.noVipButton.visibility = View.GONE
        } else {
            // Sample entries only. source is cleared first, so each call through this branch
            // shows the same four.
            source.clear()
            source.add(ReportItem("专注", 289000, 50, R.drawable.ic_focus_a1_2))
            source.add(ReportItem("阅读", 100000, 30, R.drawable.ic_read_a2))
            source.add(ReportItem("健身", 14000, 19, R.drawable.ic_gym_a2))
            source.add(ReportItem("休闲", 1600, 1, R.drawable.ic_relax_a2))
            countItemHeight()
            adapter.notifyDataSetChanged()
        }
        // Runs in a separate coroutine from the one refreshDate launches, and both write
        // todayTime, so the text left there comes from whichever finishes last. The VIP check is
        // repeated inside the coroutine.
        lifecycleScope.launch {
            if (AhzyLib.getUserInfo(requireContext()) != null && AhzyLib.userIsVip(requireContext())) {
                val data = mViewModel.getAllData()
                // getAllData's second value goes to todayTime and its first to allTime.
                // UiUtils.cal takes an Int, so both Long totals are narrowed with toInt.
                mViewBinding.todayTime.text = UiUtils.cal(data.second.toInt(), "小时", "分钟")
                mViewBinding.allTime.text = UiUtils.cal(data.first.toInt(), "小时", "分钟")
                mViewBinding.tvTomatoCount.text = mViewModel.getSuccessTask().toString()
            }
        }
    }


    /**
     * Sets every tab to the unselected look first, then highlights the one whose id matches. An id
     * that is none of the four frames leaves every tab unselected. Only the look changes here;
     * callers set changeDateType themselves.
     */
    fun selectTab(selectViewId: Int) {
        mViewBinding.dayImg.visibility = View.INVISIBLE
        mViewBinding.dayTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textColor
            )
        )

        mViewBinding.weekImg.visibility = View.INVISIBLE
        mViewBinding.weekTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textColor
            )
        )

        mViewBinding.mouthImg.visibility = View.INVISIBLE
        mViewBinding.mouthTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textColor
            )
        )

        mViewBinding.yearImg.visibility = View.INVISIBLE
        mViewBinding.yearTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.textColor
            )
        )

        when (selectViewId) {
            R.id.dayFrame -> {
                mViewBinding.dayImg.visibility = View.VISIBLE
                mViewBinding.dayTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.my_primary_color
                    )
                )
            }

            R.id.weekFrame -> {
                mViewBinding.weekImg.visibility = View.VISIBLE
                mViewBinding.weekTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.my_primary_color
                    )
                )
            }

            R.id.mouthFrame -> {
                mViewBinding.mouthImg.visibility = View.VISIBLE
                mViewBinding.mouthTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.my_primary_color
                    )
                )
            }

            R.id.yearFrame -> {
                mViewBinding.yearImg.visibility = View.VISIBLE
                mViewBinding.yearTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.my_primary_color
                    )
                )
            }
        }
    }

    /**
     * Sets each item's height from its ratio. The largest ratio is lifted to 100, and the same
     * offset is added to every other item, so the gaps between bars are kept rather than scaled.
     * For example, ratios 50, 30, 19 and 1 give an offset of 50, factors of 1.00, 0.80, 0.69 and
     * 0.51, and heights of 120, 96, 82.8 and 61.2 dp. An empty list returns at once.
     */
    fun countItemHeight() {
        // Scale bar heights so that the largest item reaches the full height
        val maxItem = source.maxByOrNull { it.ratio } ?: return
        val offset = (100 - maxItem.ratio)
        source.forEach {
            if (it.ratio == 0) {
                // A ratio of 0 skips the offset and gets a height of 1 as a raw value, without
                // going through dip2px.
                it.height = 1
                return@forEach
            }
            // BigDecimal keeps the factor to two decimals with HALF_DOWN rounding before the 120
            // dp scale is applied; the product is converted to pixels on the next step.
            val height = BigDecimal(120).multiply(
                BigDecimal(it.ratio + offset).divide(
                    BigDecimal(100), 2, RoundingMode.HALF_DOWN
                )
            ).toFloat()
            it.height = UiUtils.dip2px(requireContext(), height)
        }
    }

    @SuppressLint("NewApi")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Status bar translucency is applied before super.onActivityCreated runs.
        QMUIStatusBarHelper.translucent(requireActivity())  // 透明状态栏
        super.onActivityCreated(savedInstanceState)
        Log.e(TAG, "生命周期函数")
        // The host activity must implement FragmentCallBack, or this cast throws
        // ClassCastException.
        activityCallBack = requireActivity() as FragmentCallBack
        initData()
        init()
        // On each loginSource emission, waits one second and then rebuilds data and listeners in
        // the same order as above. The coroutine runs on the view lifecycle scope, so it ends with
        // the view.
        mViewModel.loginSource.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                initData()
                init()
            }
        }
    }

    /**
     * Loads report items for the start to end range from the view model and replaces the list. The
     * triple's first value is the item list, its second goes to readTomato and its third to
     * blueTomato. Runs on the fragment's lifecycleScope, so overlapping calls can finish out of
     * order, and the last one to finish sets the view.
     */
    fun refreshDate(start: Long, end: Long) {
        lifecycleScope.launch {
            val db = mViewModel.getReportSource(start, end)
            val source = db.first
            // Sorting ascending by time and then reversing gives descending order: times 5, 20 and
            // 10 end up as 20, 10 and 5, so the longest item comes first.
            source.sortBy {
                it.time
            }
            source.reverse()
            // The local list shadows the field, hence the qualified name. The field is refilled in
            // place because the adapter holds that same list instance.
            this@MainReportFragment.source.clear()
            this@MainReportFragment.source.addAll(source)
            countItemHeight()
            adapter.notifyDataSetChanged()

            mViewBinding.readTomato.text = db.second.toString()
            mViewBinding.blueTomato.text = db.third.toString()

            // Sum of every item's time in the range, starting from 0L, which becomes the period
            // duration shown under the tab label.
            val time = source.fold(0L) { acc, reportItem ->
                acc + reportItem.time
            }
            mViewBinding.todayTime.text = UiUtils.cal(time.toInt(), "小时", "分钟")
        }
    }


    override fun isSupportToolbar(): Boolean {
        return false
    }

    /**
     * Any request code is accepted; only RESULT_OK triggers the delayed reload of data and
     * listeners, the same reload a loginSource change causes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                initData()
                init()
            }

        }
    }

    companion object
}
