/*
 * Shows a month calendar that marks every date holding schedule records, with a list of the
 * records for the selected date below it. onActivityCreated wires the list, the add button, the
 * month arrows and the calendar listeners, loads the current day through getSchedule, then calls
 * getAllSchedule to mark record dates. Both methods observe LiveData queries from the schedule
 * record DAO with the view lifecycle owner. sourceData is the list the adapter reads, and
 * scheduleData holds the current per-date query so it can be dropped when another date is chosen.
 */
package com.bririvik.fqsa.home2

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bririvik.fqsa.base.AppBaseViewModel
import com.bririvik.fqsa.base.MYBaseFragment
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.database.DBManager
import app.database.ScheduleRecord
import com.bririvik.fqsa.databinding.MainScheduleFragmentBinding
import com.bririvik.fqsa.schedule.AddScheduleActivity
import com.bririvik.fqsa.schedule.ScheduleAdapter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainScheduleFragment : MYBaseFragment<MainScheduleFragmentBinding, AppBaseViewModel>() {
    override val mViewModel: AppBaseViewModel by viewModel()

    /**
     * The same list instance is handed to the adapter, so getSchedule must change it in place,
     * never replace it.
     */
    private val sourceData = mutableListOf<ScheduleRecord>()
    val adapter: ScheduleAdapter by lazy {
        ScheduleAdapter(
            requireContext(),
            sourceData
        )
    }

    /**
     * Keys come from Calendar.toString(); when two records give the same key, the last one written
     * replaces the earlier one.
     */
    private val scheduleMap = mutableMapOf<String, Calendar>()

    /**
     * Kept so getSchedule can detach the previous date's query before observing a new one.
     */
    private var scheduleData: LiveData<*>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(requireActivity())
        super.onActivityCreated(savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        // position indexes sourceData. Nothing here updates the list; it changes only if an
        // observed query emits again after the delete.
        adapter.setDelClick { position ->
            lifecycleScope.launch {
                DBManager.dataBase.scheduleRecordDao().run {
                    delete(sourceData[position])
                }
            }
        }
        mViewBinding.scheduleRecycle.layoutManager = linearLayoutManager
        mViewBinding.scheduleRecycle.adapter = adapter
        mViewBinding.addSchedule.setOnClickListener {
            it.setTouchFeedBack()
            startActivity(Intent(requireContext(), AddScheduleActivity::class.java))
        }

        mViewBinding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Only user taps reload the list; selections with isClick false are ignored.
                if (isClick) {
                    calendar?.apply {
                        mViewBinding.calendarView.setTouchFeedBack()
                        // Fields are not zero padded, so month 3 and day 5 give "-3-5" rather than
                        // "-03-05"; this must match the stored date text for queryByDate to find
                        // rows.
                        getSchedule("$year-$month-$day")
                    }
                }
            }
        })

        // Initial load for the calendar's current day, built in the same unpadded format.
        getSchedule("${mViewBinding.calendarView.curYear}-${mViewBinding.calendarView.curMonth}-${mViewBinding.calendarView.curDay}")

        mViewBinding.titleDate.text =
            "${mViewBinding.calendarView.curYear}.${mViewBinding.calendarView.curMonth}"

        mViewBinding.preMounth.setOnClickListener {
            mViewBinding.calendarView.scrollToPre()
        }
        mViewBinding.nextMounth.setOnClickListener {
            mViewBinding.calendarView.scrollToNext()
        }

        mViewBinding.calendarView.setOnMonthChangeListener { year, month ->
            mViewBinding.titleDate.text = "$year" + "." + "$month"
        }

        getAllSchedule()
    }

    fun getAllSchedule() {
        DBManager.dataBase.scheduleRecordDao()
            .getAllSchedule()
            .observe(viewLifecycleOwner) {
                it?.let {
                    scheduleMap.clear()
                    it.forEach { item ->
                        val itemDate = item.date.split("-")
                        if (itemDate.size == 3) {
                            scheduleMap[getSchemeCalendar(
                                itemDate[0].toInt(),
                                itemDate[1].toInt(),
                                itemDate[2].toInt(), item.title
                            ).toString()] =
                                getSchemeCalendar(
                                    itemDate[0].toInt(),
                                    itemDate[1].toInt(),
                                    itemDate[2].toInt(), item.title
                                )
                        }
                    }
                    // The map is cleared on each emission, so markers for deleted records
                    // disappear.
                    mViewBinding.calendarView.setSchemeDate(scheduleMap)
                }

            }
    }

    fun getSchedule(date: String) {
        // Without this, the previous date's observer would keep overwriting sourceData whenever
        // its query emits.
        scheduleData?.removeObservers(viewLifecycleOwner)
        DBManager.dataBase.scheduleRecordDao()
            .queryByDate(date)
            .also { scheduleData = it }
            .observe(viewLifecycleOwner) {
                it?.let {
                    sourceData.clear()
                    sourceData.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * The scheme text is the record title, shown as the calendar marker for that date.
     */
    fun getSchemeCalendar(year: Int, month: Int, day: Int, scheme: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.scheme = scheme
        return calendar
    }
}
