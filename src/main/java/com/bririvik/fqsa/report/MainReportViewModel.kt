/*
 * Gathers task-record statistics for a report screen through DBManager's task record and label
 * DAOs. The statistics are per-label time shares over a time range, success and failure counts,
 * all-time and today's totals, and the number of succeeded tasks. The suspend methods query the
 * database directly and keep no state between calls. oUser and loginSource expose user data as
 * LiveData, and loginSource is filled by EventBus login events.
 */
package com.bririvik.fqsa.report

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.User
import event.UserLoginEvent
import com.bririvik.fqsa.CalenderHelp
import com.bririvik.fqsa.R
import com.bririvik.fqsa.ReportItem
import com.bririvik.fqsa.database.DBManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode

class MainReportViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Seeded once with the stored user info when the view model is created.
     */
    val oUser = MutableLiveData<User>(AhzyLib.getUserInfo(application))

    // Drawable resources used as report item backgrounds
    val bgArray = intArrayOf(
        R.drawable.mainreport_read, R.drawable.mainreport_bike,
        R.drawable.mainreport_bind, R.drawable.mainreport_dance
    )

    /**
     * Returns one ReportItem per label, in the order labelDao().getAll() gives them, plus the
     * counts of records with result 1 and result 0 in the range. Each label's share is measured
     * against the summed userTime of completed records in that range.
     */
    suspend fun getReportSource(
        start: Long,
        end: Long
    ): Triple<ArrayList<ReportItem>, Int, Int> {

        val list = ArrayList<ReportItem>()

        var allTimePool: Long = 0

        val taskRecordDao = DBManager.dataBase.taskRecordDao()

        val taskRecords = taskRecordDao.getCompletedInRange(start, end)

        val failedResults = taskRecordDao.getByResultInRange(0, start, end)

        val successResults = taskRecordDao.getByResultInRange(1, start, end)

        for (taskRecord in taskRecords) {
            allTimePool += taskRecord.userTime
        }

        for ((i, label) in DBManager.dataBase.labelDao().getAll().withIndex()) {
            val labelRecords = DBManager.dataBase.taskRecordDao().getCompletedByLabelInRange(label.label, start, end)
            var subTimePool: Long = 0
            for (record in labelRecords) {
                subTimePool += record.userTime
            }
            // With no recorded time every share is 0, which also avoids dividing by zero.
            // Otherwise the fraction is rounded to two decimals before scaling, so 1 of 3 gives
            // 0.33 and then 33. Because of this rounding, the shares can sum to slightly under or
            // over 100.
            val ratio = if (allTimePool == 0L) {
                0
            } else {
                // 100的精度转换
                val hundred = BigDecimal(100)
                BigDecimal(subTimePool)
                    .divide(BigDecimal(allTimePool), 2, RoundingMode.HALF_DOWN)
                    .multiply(hundred)
                    .toInt()
            }
            // Backgrounds cycle through bgArray by label index, so the fifth label reuses the
            // first drawable.
            list.add(ReportItem(label.label, subTimePool, ratio, bgArray[i % bgArray.size]))
        }

        return Triple(list, successResults.size, failedResults.size)
    }

    /**
     * Returns the summed userTime of every record from getAll() and of completed records within
     * today's range. The second and third values of CalenderHelp.today() are used as that range's
     * bounds.
     */
    suspend fun getAllData(): Pair<Long, Long> {
        val taskRecordDao = DBManager.dataBase.taskRecordDao()

        val records = taskRecordDao.getAll()

        var totalTime: Long = 0
        var todayTotalTime: Long = 0

        for (record in records) {
            totalTime += record.userTime
        }

        val today = CalenderHelp.today()
        val todayStart = today.second
        val todayEnd = today.third

        val todayRecords = taskRecordDao.getCompletedInRange(todayStart, todayEnd)

        for (record in todayRecords) {
            todayTotalTime += record.userTime
        }

        return Pair(totalTime, todayTotalTime)
    }

    suspend fun getSuccessTask(): Int {
        return DBManager.dataBase.taskRecordDao().getSucceeded().size
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    val loginSource = MutableLiveData<UserLoginEvent>()

    /**
     * MAIN thread mode delivers the event on the main thread, which is what allows assigning value
     * directly instead of using postValue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun login(event: UserLoginEvent) {
        loginSource.value = event
    }
}
