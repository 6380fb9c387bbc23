/*
 * Reads the note, label, duration and date fields of AddScheduleActivity, and on save writes them
 * as one ScheduleRecord before closing the activity.
 */
package com.bririvik.fqsa.module.schedule

import android.view.View
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import toast.ToastUtil
import ui.font.vibrateIfEnabled
import app.database.DatabaseHolder
import app.database.ScheduleRecord

// index 0 saves the schedule, any other index pages the calendar forward
class SaveOrNextClickListener(private val activity:AddScheduleActivity,private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(index) {
            0 -> {
                v.vibrateIfEnabled()
                // The checks run in order and the first missing field picks the toast; for
                // example, a note with no label shows the label prompt.
                val tips = when {
                    activity.note.isNullOrEmpty() -> "请输入标题"
                    activity.selectedLabel == null -> "请选择标签"
                    activity.selectedTime == null -> "请选择时长"
                    activity.pickedDate == null -> "请选择时间"
                    else -> {
                        // The insert and finish run in a GlobalScope coroutine that is not tied to
                        // the activity's lifecycle, and finish waits for the insert.
                        GlobalScope.launch {
                            // The id is 0, and the year-month column is pickedDate cut before its
                            // last dash, so Y-M-D becomes Y-M.
                            DatabaseHolder.dataBase.scheduleRecordDao().insert(
                                ScheduleRecord(
                                    0,
                                    activity.note!!,
                                    activity.selectedLabel!!,
                                    activity.pickedDate!!.substringBeforeLast("-"),
                                    activity.pickedDate!!,
                                    activity.selectedTime!!,
                                    false
                                )
                            )
                            activity.finish()
                        }
                        // Returning here skips the toast below once the save has been launched.
                        return
                    }
                }
                ToastUtil.show(activity,tips)
            }
            else -> {
                activity.calendarView?.apply {
                    scrollToNext(true)
                }
            }
        }
    }
}
