/*
 * Draws tomato icons for the range between getMonthStart(0) and getMonthEnd(0). Each of the two
 * colours is drawn only when its preference, which defaults to true, is on. The red part creates
 * one icon for every pair of a succeeded completed record and a durations entry whose values are
 * equal. The blue part creates icons in one batch, based on the count of records with result 0.
 * The constructor index picks the icon value from the view model's lists.
 */
package com.bririvik.fqsa.module.home

import app.database.DatabaseHolder
import com.google.gson.Gson
import datetime.getMonthEnd
import datetime.getMonthStart
import logging.LogUtil
import preference.getPreference

class TomatoFormSyncLambda(private val fragment: HomeFragment,private val index: Int ) {
    suspend operator fun invoke() {
        //红色跟蓝色数量获取并且展示
        val (endFormat, endDate) = getMonthEnd(0)
        val (startFormat, startDate) = getMonthStart(0)
        LogUtil.d("startFormat：${startFormat}；startDate：${startDate}")
        LogUtil.d("endFormat：${endFormat}；endDate：${endDate}")
        if (fragment.requireContext()
                .getPreference("sp_show_red_tomato", true)
        ) {
            // This count is only logged; the red icons come from the loop over taskList.
            val redTomato = DatabaseHolder.dataBase.taskRecordDao()
                .countByResultInRange(1, startDate, endDate)
            val taskList = DatabaseHolder.dataBase.taskRecordDao()
                .getSucceededCompletedInRange(startDate, endDate)
            LogUtil.d("******当前完成的任务********")
            LogUtil.d(Gson().toJson(taskList))
            LogUtil.d("createTomatoFormDB redTomato: ${redTomato}")
            val itemValue = fragment.mViewModel.iconShowGoodProp[index]
            for (task in taskList) {
                val duration = task.userTime
                // This index shadows the constructor's index. A match at durations position 2
                // passes 2*2+40 = 44, and equal durations entries create one icon each.
                fragment.durations.forEachIndexed { index, i ->
                    if (duration == i) {
                        LogUtil.d("****创建显示皮肤****")
                        fragment.createTomatoes(itemValue, 1, index * 2 + 40)
                    }
                }
            }
        }
        if (fragment.requireContext()
                .getPreference("sp_show_blue_tomato", true)
        ) {
            val blueTomato = DatabaseHolder.dataBase.taskRecordDao()
                .countByResultInRange(0, startDate, endDate) ?: 0
            LogUtil.d("createTomatoFormDB redTomato: ${blueTomato}")
            val itemValue = fragment.mViewModel.iconShowBedProp[index]
            fragment.createTomatoes(itemValue, blueTomato, 40)
        }
    }
}
