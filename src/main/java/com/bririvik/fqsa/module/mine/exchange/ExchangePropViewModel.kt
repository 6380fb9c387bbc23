/*
 * Holds the exchange screen's state in LiveData: the stored props, the id of the prop in use, and
 * how many exchanges remain. The remaining count is the number of succeeded task records minus the
 * summed number of every owned prop. initDefaultProps seeds six props into an empty table and then
 * calls loadProps, which republishes props and notifies listener. ExchangeItemCoroutine calls
 * computeRemainingCount before changing a row and loadProps after it. Because the LiveData values
 * are set directly, these suspend functions must resume on the main thread.
 */
package com.bririvik.fqsa.module.mine.exchange

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.database.DatabaseHolder
import app.database.PropItem
import com.bririvik.fqsa.module.base.MYBaseViewModel
import logging.LogUtil

class ExchangePropViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Called at the end of every loadProps, after props and selectedPropId are published.
     */
    interface ExchangeDoneListener {
        fun onFinished()
    }

    /**
     * 剩余兑换次数
     */
    val remainingCount = MutableLiveData(0)

    /**
     * 所有道具
     */
    val props = MutableLiveData<List<PropItem>>()

    /**
     * 当前使用的道具Id
     */
    val selectedPropId = MutableLiveData<Int>()

    var listener: ExchangeDoneListener? = null

    /**
     * 计算兑换剩余次数
     */
    suspend fun computeRemainingCount(): Int {
        // Sums number over owned props; own is nullable, so a null counts as not owned.
        var usedNumber = 0
        DatabaseHolder.dataBase.exchangePropDao().findAll().forEach {
            if (it.own == true) {
                usedNumber += it.number
            }
        }
        LogUtil.d("使用数量：$usedNumber")

        val succeeds = DatabaseHolder.dataBase.taskRecordDao().getSucceeded()
        // Example: 3 succeeded records and owned props totalling 200 store -197 in remainingCount.
        remainingCount.value = succeeds.size - usedNumber
        LogUtil.d("剩余数量：" + remainingCount.value.toString())

        // The stored LiveData value may be negative, but callers get it clamped to 0, so the
        // example returns 0.
        return if (remainingCount.value!! >= 0) remainingCount.value!! else 0
    }

    /**
     * 如果数据库里没有道具，则初始化默认道具
     */
    suspend fun initDefaultProps() {
        // Seeds only when the table is completely empty; a partly filled table is left as is.
        if (DatabaseHolder.dataBase.exchangePropDao().findAll().isEmpty()) {
            LogUtil.d("******************")
            // 默认道具
            DatabaseHolder.dataBase.exchangePropDao().insert(
                PropItem(
                    1,
                    0,
                    "icon_task_good_00",
                    0,
                    own = true,
                    use = true
                )
            )
            DatabaseHolder.dataBase.exchangePropDao().insert(
                PropItem(
                    2,
                    200,
                    "icon_task_good_01",
                    1,
                    own = false,
                    use = false
                )
            )
            DatabaseHolder.dataBase.exchangePropDao().insert(
                PropItem(
                    3,
                    500,
                    "icon_task_good_02",
                    2,
                    own = false,
                    use = false
                )
            )
            DatabaseHolder.dataBase.exchangePropDao().insert(
                PropItem(
                    4,
                    700,
                    "icon_task_good_03",
                    3,
                    own = false,
                    use = false
                )
            )
            DatabaseHolder.dataBase.exchangePropDao().insert(
                PropItem(
                    5,
                    900,
                    "icon_task_good_04",
                    4,
                    own = false,
                    use = false
                )
            )
            DatabaseHolder.dataBase.exchangePropDao().insert(
                PropItem(
                    6,
                    1000,
                    "icon_task_good_05",
                    5,
                    own = false,
                    use = false
                )
            )
        }
        // Runs whether or not seeding happened, so props is published on every call.
        loadProps()
    }

    /**
     * 获取所有道具
     */
    suspend fun loadProps() {
        val arr = mutableListOf<PropItem>()
        DatabaseHolder.dataBase.exchangePropDao().findAll().forEach {
            // If several rows are in use, the last one found wins; if none is, selectedPropId
            // keeps its previous value.
            if (it.use == true) {
                selectedPropId.value = it.id
                it.selected = true
            } else {
                // Turns a null use into false, so selected matches use for every item.
                it.use = false
                it.selected = false
            }
            arr.add(it)
        }
        LogUtil.d("当前使用的道具Id:" + selectedPropId.value.toString())
        props.value = arr
        listener?.onFinished()
    }
}
