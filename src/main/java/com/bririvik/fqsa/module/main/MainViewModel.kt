package com.bririvik.fqsa.module.main

import android.app.Application
import android.content.Context
import android.os.SystemClock
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.bririvik.fqsa.R
import app.database.DatabaseHolder
import app.database.TaskRecord
import event.ChangePropEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class MainViewModel(app: Application) : AhzyViewModel(app) {

    val focusIconIds = arrayListOf(
        R.mipmap.icon_active_yun,
        R.mipmap.icon_active_yun_1,
        R.mipmap.icon_active_yun_2,
        R.mipmap.icon_active_yun_3,
        R.mipmap.icon_active_yun_4,
        R.mipmap.icon_active_yun_5
    )
    val breakIconIds = arrayListOf(
        R.mipmap.icon_base_yun,
        R.mipmap.icon_base_yun_1,
        R.mipmap.icon_base_yun_2,
        R.mipmap.icon_base_yun_3,
        R.mipmap.icon_base_yun_4,
        R.mipmap.icon_base_yun_5
    )
    val focusLabel = ObservableField("专注")
    val durationText = ObservableField("25:00")
    val runningState = MutableLiveData(false)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changePropEvent(changeProp: ChangePropEvent) {
        // The listener runs only after the LiveData is set, so the !! below cannot fail.
        propIndex.value = changeProp.index
        propChangeListener?.onPropChanged(propIndex.value!!)
    }
    /**
     * Starts from the index saved under "sp_current_prop_index", or 0 when none is stored.
     */
    val propIndex: MutableLiveData<Int> = MutableLiveData(
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
            .getInt("sp_current_prop_index", 0)
    )
    
    override val isBackPressEnabled: Boolean
        get()= true

    suspend fun saveFocusRecord(): Boolean {
        // Expects whole minutes as "MM:00", so removing ":00" turns "25:00" into "25". Any other
        // form reaches BigDecimal below and throws NumberFormatException.
        val timeStr = durationText.get()!!.replace(":00", "")
        if (timeStr == "正计时") {
            // Count-up mode: stored as type 2 without a target duration
            if (focusLabel.get() != null && focusLabel.get() != "选择标签") {
                val taskRecord = TaskRecord(
                    0,
                    2,
                    focusLabel.get()!!,
                    System.currentTimeMillis(),
                    false,
                    "0",
                    0L,
                    0L,
                    false,
                    SystemClock.elapsedRealtime()
                )
                // The record keeps wall-clock time for display and elapsedRealtime for timing,
                // which clock changes do not affect.
                DatabaseHolder.dataBase.taskRecordDao().insert(taskRecord)
                return true
            }
        } else {
            val time = BigDecimal(timeStr)
            // The target is in seconds, so 25 minutes × 60 = 1500.
            val targetTime = time.multiply(BigDecimal(60))
            // A missing label or the "选择标签" placeholder stores nothing, and the method returns
            // false.
            if (focusLabel.get() != null && focusLabel.get() != "选择标签") {
                val taskRecord = TaskRecord(
                    0,
                    1,
                    focusLabel.get()!!,
                    System.currentTimeMillis(),
                    false,
                    timeStr,
                    targetTime.toLong(),
                    0L,
                    false,
                    SystemClock.elapsedRealtime()
                )
                DatabaseHolder.dataBase.taskRecordDao().insert(taskRecord)
                return true
            }
        }
        return false
    }

    suspend fun countTags(): Int {
        val listTag = DatabaseHolder.dataBase.labelDao().getAll()
        return listTag.size
    }

    suspend fun countRecords(): Int {
        // Counts only the records this DAO query returns as incomplete.
        val listRecord = DatabaseHolder.dataBase.taskRecordDao().getIncompleteOrdered()
        return listRecord.size
    }

    var propChangeListener: PropChangeListener? = null

    interface PropChangeListener {
        fun onPropChanged(index: Int)
    }
}
