/*
 * Shows a calendar above a list of the schedule records for the selected day. Picking a day builds
 * an unpadded "year-month-day" string and queries the database again. Only the newest query's
 * LiveData stays observed, and its results are copied into sourceData, which the adapter renders.
 * The adapter reports delete clicks by row position. The buttons open the home or add screen, and
 * the month arrows scroll the calendar while the listener keeps the "year.month" title current.
 */
package com.bririvik.fqsa.schedule

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseVMActivity
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bririvik.fqsa.R
import com.bririvik.fqsa.base.AppBaseViewModel
import com.bririvik.fqsa.database.DBManager
import app.database.ScheduleRecord
import com.bririvik.fqsa.databinding.MainScheduleActivityBinding
import com.bririvik.fqsa.home.MainActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class MainScheduleActivity : BaseVMActivity<MainScheduleActivityBinding, AppBaseViewModel>() {
    override val mViewModel: AppBaseViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }

    /**
     * This list is shared with the adapter, which reads it directly, so it must be changed in
     * place and never reassigned.
     */
    val sourceData = mutableListOf<ScheduleRecord>()
    val adapter = ScheduleAdapter(this,sourceData)

    // Query of the currently shown date; replaced when another date is selected
    private var scheduleData: LiveData<*>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        val layout = LinearLayoutManager(this);
        val list  =mViewBinding.scheduleRecycle
        // Deleting does not remove the row here; the list changes only when the observed query
        // delivers new results.
        adapter.setDelClick {
            lifecycleScope.launch {
                DBManager.dataBase.scheduleRecordDao().delete(sourceData[it]);
            }
        }
        list.layoutManager = layout
        list.adapter = adapter;

        val back = mViewBinding.backHome
        back.setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
        }

        val add = mViewBinding.addSchedule;
        add.setOnClickListener {
            startActivity(Intent(this,AddScheduleActivity::class.java))
        }
        mViewBinding.calendarView.setOnCalendarSelectListener(object: CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Only user clicks start a query; the first load for the current day happens
                // further below.
                if (isClick){
                    if (calendar != null)
                        // The parts are not zero-padded, so month 3 and day 7 give a string ending
                        // in "-3-7". The DAO query must match stored dates in that form.
                        getSchedule(calendar.year.toString()+"-"+calendar.month+"-"+calendar.day)

                }
            }
        })
        getSchedule(mViewBinding.calendarView.curYear.toString()+"-"+mViewBinding.calendarView.curMonth+"-"+mViewBinding.calendarView.curDay)

        // This sets the initial title; after that the month-change listener keeps it in step with
        // calendar scrolling.
        mViewBinding.titleDate.text = mViewBinding.calendarView.curYear.toString()+"."+mViewBinding.calendarView.curMonth;

        mViewBinding.preMounth.setOnClickListener {
            mViewBinding.calendarView.scrollToPre()
        }

        mViewBinding.nextMounth.setOnClickListener {
            mViewBinding.calendarView.scrollToNext()
        }
        mViewBinding.calendarView.setOnMonthChangeListener { year, month ->
            mViewBinding.titleDate.text = year.toString()+"."+month;
        }

    }

    fun getSchedule(date:String){
        // Detaching the previous date's LiveData stops a later update from it from overwriting the
        // list for the newly selected date.
        scheduleData?.removeObservers(this)
        val data = DBManager.dataBase.scheduleRecordDao().queryByDate(date)
        scheduleData = data
        data.observe(this, Observer {
            // A null result leaves the current rows in place, while an empty list clears them.
            if(it!=null) {
                sourceData.clear()
                sourceData.addAll(it)
                adapter.notifyDataSetChanged()
            }
        })
    }


    override fun isSupportToolbar(): Boolean {
        return false;
    }

}
