/*
 * Shows the schedule records of one chosen day, split into unfinished and completed lists, and
 * passes the records of the shown month to the calendar. Setup in onActivityCreated picks today,
 * wires the calendar listener, builds both adapters over the view model's two lists and creates a
 * vertical swipe detector. loadSchedulesForDate refills those lists from a database query and then
 * calls loadSchedulesForMonth for that date's month. Each load swaps the LiveData it observes, so
 * only the latest day and month queries update the screen. Touch events reach the swipe detector
 * only between onResume and onPause, through the activity's shared listener list.
 */
package com.bririvik.fqsa.module.schedule

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.CommonAdapterItemListener
import com.google.gson.Gson
import com.bririvik.fqsa.BR
import com.bririvik.fqsa.R
import com.bririvik.fqsa.common.ListHelper
import com.bririvik.fqsa.databinding.FragmentScheduleBinding
import com.bririvik.fqsa.module.base.MYBaseFragment
import com.bririvik.fqsa.module.main.MainActivity
import com.bririvik.fqsa.widget.CalendarView
import app.database.DatabaseHolder
import app.database.ScheduleRecord
import gesture.MyGestureDetector
import logging.LogUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DensityUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import java.text.SimpleDateFormat
import java.util.Locale

class ScheduleFragment : MYBaseFragment<FragmentScheduleBinding, ScheduleViewModel>() {

    private val viewModel: ScheduleViewModel by viewModel()
    fun obtainViewModel() = viewModel

    private var gestureDetector: GestureDetector? = null

    // The queries now observed; each load drops the previous one's observer
    private var dayData: LiveData<List<ScheduleRecord>>? = null
    private var monthData: LiveData<List<ScheduleRecord>>? = null

    /**
     * Forwards the host activity's touch events to the swipe detector. The safe call skips any
     * event that arrives before onActivityCreated has built the detector.
     */
    private val touchListener = object : MainActivity.TouchListener {
        override fun onTouchEvent(event: MotionEvent) {
            gestureDetector?.onTouchEvent(event)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)

        getBinding().lifecycleOwner = this
        getBinding().viewModel = obtainViewModel()

        getBinding().addSchedule.setOnClickListener { requireActivity().startActivity(Intent(requireActivity(), AddScheduleActivity::class.java)) }


        getBinding().calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            // A tap is routed through onDateCleared below, so selecting a date and clearing a date
            // both update the header text and reload that day.
            override fun onDateSelected(date: String?) {
                if (date != null) {
                    onDateCleared(date)
                }
            }

            // The string from the calendar is passed unchanged as the month query key.
            // loadSchedulesForDate, by contrast, builds its own yyyy-M key.
            override fun onDateChanged(date: String?) {
                if (date != null) {
                    loadSchedulesForMonth(date)
                }
            }

            override fun onDateCleared(date: String?) {
                if (date != null) {
                    // Reformats the calendar's date string as month and day for the view model's
                    // inputText. A string that doesn't fit the pattern makes parse throw
                    // ParseException before any load happens.
                    val formatDate = SimpleDateFormat("yyyy-MM-dd").parse(date)
                    val formatMonth = SimpleDateFormat("MM月dd日").format(formatDate)
                    obtainViewModel().inputText.value = formatMonth
                    LogUtil.d("日期：" + obtainViewModel().inputText.value)
                    loadSchedulesForDate(date)
                }
            }
        })

        val today = System.currentTimeMillis()
        @SuppressLint("SimpleDateFormat")
        val formatDate = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
        // Today is formatted without zero padding, so a single-digit month or day stays one digit.
        // This unpadded string is the key later passed to queryByDate.
        val todayDate = formatDate.format(today)

        // The padded pattern still reads the unpadded string, because SimpleDateFormat's number
        // parsing doesn't require the pattern's width. The result only feeds the header text.
        val formatDateOriginal = SimpleDateFormat("yyyy-MM-dd").parse(todayDate)
        val formatMonth = SimpleDateFormat("MM月dd日").format(formatDateOriginal)
        obtainViewModel().inputText.value = formatMonth

        // Called before the adapters are attached. This works because LiveData delivers to
        // viewLifecycleOwner only once it is started, which is after this method returns.
        loadSchedulesForDate(todayDate)

        getBinding().recyclerViewNor.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Adapter for unfinished records. It starts on the view model's normalList, the same list
        // object that loadSchedulesForDate later clears and refills.
        getBinding().recyclerViewNor.adapter = object : CommonAdapter<ScheduleRecord>(
            BR.viewModel, BR.onClickListener, ListHelper.getSimpleItemCallback(), object : CommonAdapterItemListener {
                override fun onItemClick(
                    viewBinding: ViewDataBinding,
                    adapter: ListAdapter<Any, RecyclerView.ViewHolder>,
                    position: Int
                ) {
                    // Opens AddScheduleActivity with no extras, so the tapped record itself is not
                    // passed on.
                    requireActivity().startActivity(Intent(requireActivity(), AddScheduleActivity::class.java))
                }
            }, null
        ) {
            init {
                submitList(obtainViewModel().normalList)
            }

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                // Sets a ScheduleMenuClickListener for this row's position after the base bind.
                // executePendingBindings applies it at once rather than on the next frame.
                holder.binding.setVariable(BR.onClickListener, ScheduleMenuClickListener(this@ScheduleFragment, position))
                holder.binding.executePendingBindings()
            }

            override fun getLayoutId() = R.layout.item_day_schedule
        }

        getBinding().recyclerViewSel.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Same wiring as the adapter above, but over completedList and the completed-item layout.
        getBinding().recyclerViewSel.adapter = object : CommonAdapter<ScheduleRecord>(
            BR.viewModel, BR.onClickListener, ListHelper.getSimpleItemCallback(), object : CommonAdapterItemListener {
                override fun onItemClick(
                    viewBinding: ViewDataBinding,
                    adapter: ListAdapter<Any, RecyclerView.ViewHolder>,
                    position: Int
                ) {
                    requireActivity().startActivity(Intent(requireActivity(), AddScheduleActivity::class.java))
                }
            }, null
        ) {
            init {
                submitList(obtainViewModel().completedList)
            }

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.binding.setVariable(BR.onClickListener, ScheduleMenuClickListener(this@ScheduleFragment, position))
                holder.binding.executePendingBindings()
            }

            override fun getLayoutId() = R.layout.item_day_schedule_complete
        }

        gestureDetector = GestureDetector(
            requireActivity(),
            MyGestureDetector(object : MyGestureDetector.VerticalGestureCallback {
                override fun onSlideUp() {
                    // Swiping up lets layoutDate wrap its content. Swiping down fixes its height
                    // at 160dp, converted to pixels for this screen.
                    val layoutParams = getBinding().layoutDate.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    getBinding().layoutDate.layoutParams = layoutParams
                }

                override fun onSlideDown() {
                    val layoutParams = getBinding().layoutDate.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = DensityUtil.dp2px(requireContext(), 160)
                    getBinding().layoutDate.layoutParams = layoutParams
                }

            })
        )
    }

    override fun onPause() {
        super.onPause()
        LogUtil.d("ScheduleFragment unRegisterMyTouchListener")
        // Paired with the add in onResume, so the shared MainActivity.touchListeners holds this
        // listener only while the fragment is resumed.
        MainActivity.touchListeners.remove(touchListener)
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d("ScheduleFragment registerMyTouchListener")
        MainActivity.touchListeners.add(touchListener)
    }

    fun loadSchedulesForDate(date: String) {
        val dataBase = DatabaseHolder.dataBase
        // Drops the previous day query's observer first. Without this, an older date's LiveData
        // would keep clearing and refilling the same view-model lists.
        dayData?.removeObservers(viewLifecycleOwner)
        val schedules = dataBase.scheduleRecordDao().queryByDate(date)
        dayData = schedules
        schedules.observe(viewLifecycleOwner, {
            if (it != null) {
                LogUtil.d("******待办事务********")
                LogUtil.d(Gson().toJson(it))
                // Both lists are cleared and rebuilt on every emission. A record whose complete is
                // false or null goes to normalList; only true goes to completedList.
                obtainViewModel().normalList.clear()
                obtainViewModel().completedList.clear()
                it.forEach { db ->
                    if (db.complete == true) {
                        obtainViewModel().completedList.add(db)
                    } else {
                        obtainViewModel().normalList.add(db)
                    }
                }

                // A non-empty section hides the empty placeholder. The placeholder comes back only
                // through the check further below.
                if (obtainViewModel().normalList.isNotEmpty() && obtainViewModel().normalList.size != 0) {
                    //有数据
                    getBinding().layoutScheduleNor.visibility = View.VISIBLE
                    getBinding().layoutScheduleEmpty.visibility = View.GONE
                    (getBinding().recyclerViewNor.adapter as CommonAdapter<ScheduleRecord>).submitList(obtainViewModel().normalList)
                    // submitList receives the same list object the adapter already holds, which a
                    // ListAdapter treats as unchanged. notifyDataSetChanged is what redraws the
                    // rows from the refilled contents.
                    getBinding().recyclerViewNor.adapter?.notifyDataSetChanged()
                } else {
                    getBinding().layoutScheduleNor.visibility = View.GONE
                }

                if (obtainViewModel().completedList.isNotEmpty() && obtainViewModel().completedList.size != 0) {
                    //有数据
                    getBinding().layoutScheduleSel.visibility = View.VISIBLE
                    getBinding().layoutScheduleEmpty.visibility = View.GONE

                    (getBinding().recyclerViewSel.adapter as CommonAdapter<ScheduleRecord>).submitList(obtainViewModel().completedList)
                    getBinding().recyclerViewSel.adapter?.notifyDataSetChanged()
                } else {
                    getBinding().layoutScheduleSel.visibility = View.GONE
                }

                // The empty placeholder shows only when both sections were hidden above, for
                // example when the query emits zero records.
                if (getBinding().layoutScheduleNor.visibility == View.GONE && getBinding().layoutScheduleSel.visibility == View.GONE) {
                    getBinding().layoutScheduleNor.visibility = View.GONE
                    getBinding().layoutScheduleSel.visibility = View.GONE
                    getBinding().layoutScheduleEmpty.visibility = View.VISIBLE
                }
            }
        })


        // 获取当前月份
        val formatDate = SimpleDateFormat("yyyy-MM-dd").parse(date)
        // The month key uses yyyy-M, so a single-digit month has no leading zero. Because the key
        // is derived from the day on each call, every day load also refreshes the calendar's month
        // records.
        val formatMonth = SimpleDateFormat("yyyy-M").format(formatDate)
        LogUtil.d("当前月份：$formatMonth")

        loadSchedulesForMonth(formatMonth)
    }

    fun loadSchedulesForMonth(yearMonth: String) {
        val dataBase = DatabaseHolder.dataBase
        // Same swap as in loadSchedulesForDate, so only the latest month's records reach the
        // calendar.
        monthData?.removeObservers(viewLifecycleOwner)
        val schedules = dataBase.scheduleRecordDao().queryByMonth(yearMonth)
        monthData = schedules
        schedules.observe(viewLifecycleOwner, {
            if (it != null) {
                LogUtil.d("========$yearMonth" + "的事务列表=========")
                LogUtil.d(Gson().toJson(it))

                // Hands the whole month's record list to the calendar each time the query emits.
                getBinding().calendarView.setScheduleList(it)
            }
        })
    }
}
