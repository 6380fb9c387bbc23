/*
 * Presents a bottom-anchored form for adding a schedule entry, with a title field, a date picked
 * from a month calendar, a label and a duration. onCreate binds the views, shows today as the
 * default date and the current month in the header, and wires the buttons to listeners that
 * receive this activity. BackOrPrevClickListener and SaveOrNextClickListener use mode 0 for back
 * and save and mode 1 for the previous and next month arrows. The label and duration come back
 * through onActivityResult, which stores each value in a field and shows it.
 */
package com.bririvik.fqsa.module.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.welsalia.base.arch.ArchClickListener
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.home.HomeClickListener
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import java.text.SimpleDateFormat
import java.util.Locale

class AddScheduleActivity : Activity() {

    /**
     * These public nullable fields hold the views and the user's choices; listeners given this
     * activity can reach them, and the view fields stay null until onCreate fills them.
     */
    var dateButton: QMUIRoundButton? = null
    var labelTv: TextView? = null
    var timeTv: TextView? = null
    var dateTv: TextView? = null
    var calendarView: CalendarView? = null
    var shownMonth: String? = null
    var pickedDate: String? = null
    var selectedTime: String? = null
    var selectedLabel: String? = null
    var note: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add)

        // Full width, content height and bottom gravity place the window along the screen's bottom
        // edge like a sheet.
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM

        val titleEt = findViewById<EditText>(R.id.title_et)!!
        dateButton = findViewById(R.id.date_btn)
        labelTv = findViewById(R.id.label_tv)
        timeTv = findViewById(R.id.period_tv)
        dateTv = findViewById(R.id.date_tv)
        calendarView = findViewById(R.id.calendarView)

        // The header shows "year.month" while shownMonth keeps "year-month". The month-change
        // listener below refreshes both together.
        dateTv?.setText("${calendarView!!.curYear}.${calendarView!!.curMonth}")
        shownMonth = "${calendarView!!.curYear}-${calendarView!!.curMonth}"

        findViewById<TextView>(R.id.btn_back)!!.setOnClickListener(BackOrPrevClickListener(this, 0))
        findViewById<TextView>(R.id.btn_save)!!.setOnClickListener(SaveOrNextClickListener(this, 0))
        findViewById<QMUIRoundLinearLayout>(R.id.label_btn)!!.setOnClickListener(HomeClickListener(this, 4))
        findViewById<QMUIRoundLinearLayout>(R.id.period_btn)!!.setOnClickListener(ArchClickListener(this, 4))
        titleEt.addTextChangedListener(TitleTextWatcher(this))
        findViewById<ImageView>(R.id.prev_month_iv)!!.setOnClickListener(BackOrPrevClickListener(this, 1))
        findViewById<ImageView>(R.id.next_month_iv)!!.setOnClickListener(SaveOrNextClickListener(this, 1))

        calendarView?.setOnMonthChangeListener { year, month ->
            dateTv?.text = "$year.$month"
            shownMonth = "$year-$month"
        }

        calendarView?.setOnCalendarSelectListener(CalendarSelectListener(this))

        // The pattern yyyy-M-d has no zero padding, so March 7 gives month 3 and day 7; the same
        // text fills both the button and pickedDate.
        val todayFormatted = SimpleDateFormat("yyyy-M-d", Locale.getDefault()).format(System.currentTimeMillis())
        dateButton?.text = todayFormatted
        pickedDate = todayFormatted
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Results count only with RESULT_OK; 4001 carries the label and 4002 the duration
            // shown with a min suffix, and any other request code is ignored.
            requestCode == 4001 && resultCode == Activity.RESULT_OK -> {
                selectedLabel = data?.getStringExtra("SELECT_LABEL")
                labelTv?.text = selectedLabel
            }
            requestCode == 4002 && resultCode == Activity.RESULT_OK -> {
                selectedTime = data?.getStringExtra("SELECT_TIME")
                timeTv?.text = "${selectedTime}min"
            }
        }
    }
}
