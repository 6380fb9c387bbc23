/*
 * Holds the home screen's chosen label and duration as observable fields, and turns them into a
 * new task record on request. It also adds, deletes and counts labels and task records through
 * DBManager's DAOs. The suspend functions must be called from a coroutine. delLab and insertLab
 * start their own IO coroutine on viewModelScope and return at once.
 */
package com.bririvik.fqsa.home

import android.app.Application
import android.os.SystemClock
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririvik.fqsa.base.AppBaseViewModel
import com.bririvik.fqsa.database.DBManager
import app.database.Label
import app.database.TaskRecord
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : AppBaseViewModel(application) {
    /**
     * createSchedule refuses to create a task while this field still holds exactly this initial
     * placeholder text.
     */
    val selectLabel: ObservableField<String> = ObservableField("选择标签")
    val selectTime: ObservableField<String> = ObservableField("25:00")
    val showTomato = MutableLiveData<Boolean>(false)

    suspend fun createSchedule(): Boolean {
        // "25:00" -> 25 minutes -> seconds
        val time: Long = BigDecimal(selectTime.get()!!.replace(":00", "")).multiply(
            (BigDecimal(
                60
            ))
        ).toLong()
        // The time is parsed before this check, so a non-numeric time throws even when no label is
        // chosen.
        if (selectLabel.get() == null || selectLabel.get() == "选择标签") {
            return false
        }
        // date is wall-clock milliseconds, while startTime is milliseconds since boot.
        val taskRecord =
            TaskRecord(
                id = 0, type = 1, label = selectLabel.get()!!,
                date = System.currentTimeMillis(),
                result = false, duration = selectTime.get()!!.replace(":00", ""),
                residue = time, userTime = 0L, complete = false,
                startTime = SystemClock.elapsedRealtime()
            )
        // For "25:00" the record stores duration as the text "25" and residue as 1500 seconds.
        DBManager.dataBase.taskRecordDao().insert(taskRecord)
        return true
    }

    suspend fun getAllLab(): Int {
        return DBManager.dataBase.labelDao().getAll().size
    }

    /**
     * Removes the label, then the task records matched by its label text, in one background
     * coroutine; the caller isn't told when it finishes.
     */
    fun delLab(label: Label) {
        viewModelScope.launch(Dispatchers.IO) {
            DBManager.dataBase.labelDao().delete(label)
            DBManager.dataBase.taskRecordDao().deleteByLabel(label.label)
        }
    }

    fun insertLab(labelText: String) {
        viewModelScope.launch(Dispatchers.IO) {
            DBManager.dataBase.labelDao().insert(Label(0, labelText))
        }
    }

    suspend fun getNeedCompleteTask(): Int {
        return DBManager.dataBase.taskRecordDao().getIncompleteOrdered().size
    }

    suspend fun getTomatoCount(type: Int, startTime: Long, endTime: Long): Int {
        // A null count from the DAO is reported as 0.
        return DBManager.dataBase.taskRecordDao().countByResultInRange(type, startTime, endTime) ?: 0
    }
}
