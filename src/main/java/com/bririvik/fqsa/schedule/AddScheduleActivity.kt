/*
 * Collects a new schedule entry: a title typed by the user, a label and a duration returned by two
 * picker activities, and a date chosen from a bottom-sheet calendar. Each input is cached in a
 * nullable property as it arrives. The confirm button checks that all four are set and writes one
 * ScheduleRecord to the database. After the insert, the screen finishes.
 */
package com.bririvik.fqsa.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.ktx.toast
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bririvik.fqsa.R
import com.bririvik.fqsa.base.AppBaseViewModel
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.database.DBManager
import app.database.ScheduleRecord
import com.bririvik.fqsa.databinding.AddScheduleActivityBinding
import com.bririvik.fqsa.databinding.BottomScheduleDialogBinding
import com.bririvik.fqsa.selecttime.SelectTimeActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.rainy.dialog.bottomDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class AddScheduleActivity : BaseVMActivity<AddScheduleActivityBinding, AppBaseViewModel>() {
    /**
     * NONE skips lazy synchronization, so the view model must be first read on a single thread.
     */
    override val mViewModel: AppBaseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            clazz = AppBaseViewModel::class,
            qualifier = null,
            parameters = null
        )
    }

    override fun isSupportToolbar() = false

    /**
     * Only the label picker result assigns this, which is why the setter is private.
     */
    var label: String? = null
        private set
    /**
     * Null until the first text change; after that it holds the field's latest text, even when the
     * field is cleared.
     */
    var title: String? = null
    /**
     * Built from the time picker result with a "min" suffix, so "30" is stored as "30min".
     */
    var durationStr: String? = null
        private set
    /**
     * Never null after onActivityCreated, because it starts as today's date and is later
     * overwritten by calendar clicks.
     */
    var dateStr: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        // 将状态栏转换为黑色，默认是白色
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        mViewBinding.labelLayout.setOnClickListener {
            it.setTouchFeedBack()
            val intent = Intent(this, ScheduleLabelActivity::class.java)
            requestLabelLauncher.launch(intent)
        }
        mViewBinding.timeLayout.setOnClickListener {
            it.setTouchFeedBack()
            val intent = Intent(this, SelectTimeActivity::class.java)
            // The SPECIAL source type is passed under SOURCE_TYPE so the shared time picker knows
            // which caller opened it.
            intent.putExtra(SelectTimeActivity.SOURCE_TYPE, SelectTimeActivity.SPECIAL)
            requestDataLauncher.launch(intent)
        }
        mViewBinding.dateLayout.setOnClickListener {
            it.setTouchFeedBack()
            bottomDialog<BottomScheduleDialogBinding> {
                // 布局Id
                setLayout(R.layout.bottom_schedule_dialog)
                setAction { binding, dialog ->
                    binding.leftCalendar.setOnClickListener {
                        binding.calendarView.scrollToPre(true)
                    }
                    binding.rightCalendar.setOnClickListener {
                        binding.calendarView.scrollToNext(true)
                    }
                    binding.calendarView.setOnCalendarSelectListener(object :
                        CalendarView.OnCalendarSelectListener {
                        override fun onCalendarOutOfRange(calendar: Calendar?) {
                        }

                        override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                            // Only user clicks are handled, so selections the calendar makes on
                            // its own neither change the date nor close the dialog.
                            if (isClick) {
                                if (calendar != null) {
                                    // The parts are joined without zero padding, which matches the
                                    // "yyyy-M-d" pattern used for the default date, so both paths
                                    // give strings like "2024-3-5".
                                    mViewBinding.dateContent.setText("${calendar.year}-${calendar.month}-${calendar.day}")
                                    dateStr = "${calendar.year}-${calendar.month}-${calendar.day}"
                                }
                                dialog?.dismiss()
                            }
                        }

                    })
                    // Keeps the dialog header in step when the user pages months with the arrows
                    // or by swiping.
                    binding.calendarView.setOnMonthChangeListener { year, month ->
                        binding.tvDate.text = "${year}.${month}"
                    }
                    // Sets the header once when the dialog opens, since the month listener only
                    // fires on later changes.
                    binding.tvDate.text = "${binding.calendarView.curYear}.${binding.calendarView.curMonth}"
                }

            }.show(this)
        }
        // Fields are checked in a fixed order, and only the first missing one is reported before
        // returning.
        mViewBinding.ensure.setOnClickListener {
            it.setTouchFeedBack()
            if (title == null) {
                toast("请输入标题")
                return@setOnClickListener
            }
            if (label == null) {
                toast("请选择标签")
                return@setOnClickListener
            }
            if (durationStr == null) {
                toast("请选择时长")
                return@setOnClickListener
            }
            if (dateStr == null) {
                toast("请选择时间")
                return@setOnClickListener
            }
            // The record is written inside lifecycleScope, and the screen closes only after the
            // insert call returns. For "2024-3-5", substringBeforeLast("-") gives "2024-3" as the
            // year-month field, and the full string is kept as the date. The trailing false and
            // the leading 0 go in as fixed values for every new record.
            lifecycleScope.launch {
                DBManager.dataBase.scheduleRecordDao().insert(
                    ScheduleRecord(
                        0, title!!, label!!, dateStr!!.substringBeforeLast("-"), dateStr!!, durationStr!!, false
                    )
                )
                finish()
            }
        }
        mViewBinding.titleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Runs after every edit, so the title always mirrors the field without a separate
                // save step.
                title = p0.toString()
            }

        })
        mViewBinding.back.setOnClickListener {
            it.setTouchFeedBack()
            finish()
        }
        // Today's date is pre-filled in the same unpadded form the calendar produces, so the date
        // check passes even if no day is picked.
        val date = System.currentTimeMillis()
        val simpleDateFormat = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
        val dateFormat: String = simpleDateFormat.format(date)
        mViewBinding.dateContent.setText(dateFormat)
        dateStr = dateFormat
    }

    /**
     * Registered when the activity object is constructed, because result launchers must exist
     * before the activity starts. A result of "45" shows as "45:00" and is cached as "45min".
     */
    val requestDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra(SelectTimeActivity.SELECT_TIME)?.let {
                    mViewBinding.timeContent.text = "$it:00"
                    durationStr = it + "min"
                }
            }
        }

    val requestLabelLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra or a non-OK result leaves the previous label unchanged.
                result.data?.getStringExtra(ScheduleLabelActivity.SELECT_LABEL)?.let {
                    mViewBinding.labelContent.text = it
                    label = it
                }
            }
        }
}
