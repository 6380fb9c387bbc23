package com.bririvik.fqsa.home

import android.app.Application
import android.os.SystemClock
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bririvik.fqsa.base.AppBaseViewModel
import com.bririvik.fqsa.database.DBManager
import app.database.Label
import com.bririvik.fqsa.database.TaskRecord
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : AppBaseViewModel(application) {
    val selectLabel: ObservableField<String> = ObservableField("选择标签")
    val selectTime: ObservableField<String> = ObservableField("25:00")
    val showTomato = MutableLiveData<Boolean>(false)

    /**
     * selectTime must hold whole minutes followed by ":00", or BigDecimal throws. "25:00" becomes
     * "25", so 25 * 60 = 1500 seconds.
     */
    suspend fun createSchedule(): Boolean {
        // "25:00" -> 25 minutes -> seconds
        val time: Long = BigDecimal(selectTime.get()!!.replace(":00", "")).multiply(
            (BigDecimal(
                60
            ))
        ).longValue()
        // The time is parsed before this check, so a malformed time throws even while the
        // placeholder label is still selected. Nothing is inserted when this returns false.
        if (selectLabel.get() == null || selectLabel.get() == "选择标签") {
            return false
        }
        // create is wall-clock milliseconds, while completeTime is milliseconds since boot.
        val taskRecord =
            TaskRecord(
                tag = selectLabel.get()!!,
                create = System.currentTimeMillis(),
                needTime = selectTime.get()!!.replace(":00", ""),
                needSecond = time,
                completeTime = SystemClock.elapsedRealtime()
            )
        DBManager.dataBase.taskRecordDao.insertRecord(taskRecord)
        return true
    }

    suspend fun getAllLab(): Int {
        return DBManager.dataBase.labelDao.getSuspendLabels().size
    }

    fun delLab(label: Label) {
        viewModelScope.launch(Dispatchers.IO) {
            DBManager.dataBase.labelDao.delLabel(label)
            // The label row and its records are deleted as two separate DAO calls on IO. The call
            // returns before either finishes.
            DBManager.dataBase.taskRecordDao.delRecord(label.label)
        }
    }

    fun insertLab(labelText: String) {
        viewModelScope.launch(Dispatchers.IO) {
            DBManager.dataBase.labelDao.insertLabel(Label(text = labelText))
        }
    }

    suspend fun getNeedCompleteTask(): Int {
        return DBManager.dataBase.taskRecordDao.getSuspendNeedCompleteTask().size
    }

    suspend fun getTomatoCount(type: Int, startTimeA: Long, endTimeB: Long): Int {
        return DBManager.dataBase.taskRecordDao.getTomatoCount(type, startTimeA, endTimeB)
    }
}
