/*
 * Keeps the home screen's focus state and reads and writes focus data in the app database. The
 * label and duration are observable text fields: selectDuration writes the duration as "MM:00" and
 * saves it, and saveFocusRecord parses that same text back into a task record, so both depend on
 * that format. The weekly tomato counts come from the task record table, and a preference switch
 * can turn each count off. The prop index starts from shared preferences, changes when a
 * ChangePropEvent arrives on the main thread, and is then passed on to propChangeListener.
 */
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
import java.util.Locale
import datetime.DateUtil
import preference.PreferenceUtil
import preference.getPreference

class MainViewModel(app: Application) : AhzyViewModel(app) {

    val iconShowGoodProp = arrayListOf(
        R.mipmap.icon_active_yun,
        R.mipmap.icon_active_yun_1,
        R.mipmap.icon_active_yun_2,
        R.mipmap.icon_active_yun_3,
        R.mipmap.icon_active_yun_4,
        R.mipmap.icon_active_yun_5
    )
    val iconShowBedProp = arrayListOf(
        R.mipmap.icon_base_yun,
        R.mipmap.icon_base_yun_1,
        R.mipmap.icon_base_yun_2,
        R.mipmap.icon_base_yun_3,
        R.mipmap.icon_base_yun_4,
        R.mipmap.icon_base_yun_5
    )
    val focusLabel = ObservableField("专注")
    val durationText = ObservableField("25:00")
    val runningState = MutableLiveData<Int>()
    val IN_PROGRESS = 1
    /** Posted by the mine page's red/blue switches: the home pile is drawn again. */
    val commonRunning = MutableLiveData<Boolean>()

    /** The focus lengths in seconds that the time tap steps through. */
    val durations = longArrayOf(300, 600, 900, 1500, 1800, 2700, 3600, 5400)

    /** Picks durations[index]: shown as "MM:00" and kept under "sp_pre_time". */
    fun selectDuration(index: Int) {
        // Index 3 gives 1500 / 60 = 25, so the text is "25:00", the same as the default. Index 7
        // gives "90:00". An index outside 0..7 throws.
        val text = String.format(Locale.ROOT, "%02d:00", durations[index] / 60)
        durationText.set(text)
        PreferenceUtil.put(getApplication<Application>(), "sp_pre_time", text)
    }

    /**
     * This week's succeeded tomatoes of the durations (none while "sp_show_red_tomato" is off),
     * counted by size: 30 up to 15 minutes, 40 up to 45 minutes, 50 beyond.
     */
    suspend fun getMapFocusCounts(): Map<Int, Int> {
        val (_, start, end) = DateUtil.getCurrentWeekDates()
        if (!getApplication<Application>().getPreference("sp_show_red_tomato", true)) return emptyMap()
        // Only records whose userTime exactly matches one of the durations are counted. For
        // example, 900 maps to key 30, 1500 to key 40 and 3600 to key 50, while 1200 is dropped.
        return DatabaseHolder.dataBase.taskRecordDao().getSucceededCompletedInRange(start, end)
            .filter { it.userTime in durations }
            .groupingBy { if (it.userTime <= 900) 30 else if (it.userTime <= 2700) 40 else 50 }.eachCount()
    }

    /** This week's failed tomatoes (none while "sp_show_blue_tomato" is off), all of size 40. */
    suspend fun getMapBreaksCounts(): Map<Int, Int> {
        val (_, start, end) = DateUtil.getCurrentWeekDates()
        if (!getApplication<Application>().getPreference("sp_show_blue_tomato", true)) return emptyMap()
        // A null count becomes 0, so while the switch is on the map always has key 40, even if its
        // value is 0.
        return mapOf(40 to (DatabaseHolder.dataBase.taskRecordDao().countByResultInRange(0, start, end) ?: 0))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changePropEvent(changeProp: ChangePropEvent) {
        // The value is set directly rather than posted, which works because the subscription runs
        // on the main thread. This also means the !! on the next line reads back the index that
        // was just set.
        propIndex.value = changeProp.index
        propChangeListener?.onPropChanged(propIndex.value!!)
    }
    /**
     * Reads "sp_current_prop_index" from the preferences file named after the package, defaulting
     * to 0.
     */
    val propIndex: MutableLiveData<Int> = MutableLiveData(
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
            .getInt("sp_current_prop_index", 0)
    )
    
    override val isBackPressEnabled: Boolean
        get()= true

    suspend fun saveFocusRecord(): Boolean {
        // "25:00" becomes "25". The count-up text "正计时" contains no ":00", so it passes through
        // unchanged and is caught by the check below.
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
                DatabaseHolder.dataBase.taskRecordDao().insert(taskRecord)
                return true
            }
        } else {
            // The text must be numeric or BigDecimal throws. For example, "25" × 60 gives a target
            // of 1500 seconds, which is stored next to the minutes text "25" as type 1.
            val time = BigDecimal(timeStr)
            val targetTime = time.multiply(BigDecimal(60))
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
        // Loads the whole list of incomplete records and returns only its size.
        val listRecord = DatabaseHolder.dataBase.taskRecordDao().getIncompleteOrdered()
        return listRecord.size
    }

    /**
     * When this is null, a prop event only updates propIndex.
     */
    var propChangeListener: PropChangeListener? = null

    interface PropChangeListener {
        fun onPropChanged(index: Int)
    }
}
