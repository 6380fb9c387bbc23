/*
 * Marks the selected prop's stored row as not in use; the view model's LiveData is left unchanged.
 */
package com.bririvik.fqsa.module.mine.exchange

import app.database.DatabaseHolder

/**
 * 清空选择的道具
 */
class ClearSelectedPropCoroutine(
    private val fragment: ExchangePropFragment
) {
    suspend fun run() {
        // Returns quietly when nothing is selected or the row is gone.
        val propId = fragment.viewModel.selectedPropId.value ?: return
        val item = DatabaseHolder.dataBase.exchangePropDao().findById(propId) ?: return
        item.use = false
        DatabaseHolder.dataBase.exchangePropDao().update(item)
    }
}
