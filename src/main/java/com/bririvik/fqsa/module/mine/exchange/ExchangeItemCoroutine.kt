/*
 * Exchanges the prop at a list position. It first checks the remaining exchange count against the
 * prop's number, then flags the in-memory item as owned and passes it to saveExchangedProp.
 * Finally it reloads props so the LiveData reflects the database.
 */
package com.bririvik.fqsa.module.mine.exchange

import app.database.DatabaseHolder
import app.database.PropItem
import com.google.gson.Gson
import toast.ToastUtil
import logging.LogUtil

/**
 * 兑换选择的道具
 */
class ExchangeItemCoroutine(
    private val fragment: ExchangePropFragment,
    private val prop: PropItem,
    private val position: Int
) {
    suspend fun run() {
        val count = fragment.viewModel.computeRemainingCount()
        // The count is clamped to 0, so a prop with number 200 needs at least 200 succeeded tasks
        // beyond those already spent on owned props.
        if (count < prop.number) {
            ToastUtil.show(fragment, "当前兑换数量不足，请继续加油~")
            return
        }

        // Indexes the in-memory list, so an out-of-range position throws, and a null list skips
        // the save.
        val selectedItem = fragment.viewModel.props.value?.get(position)
        selectedItem?.own = true
        selectedItem?.let {
            saveExchangedProp(selectedItem)
        }
        fragment.viewModel.loadProps()
        LogUtil.d("*****当前数据****")
        LogUtil.d(Gson().toJson(fragment.viewModel.props.value))
    }
}
