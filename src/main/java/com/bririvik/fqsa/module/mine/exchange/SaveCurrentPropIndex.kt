/*
 * Marks the selected prop used and selected, saves it via the DAO, posts its index in a
 * ChangePropEvent, then stores that index in private preferences.
 */
package com.bririvik.fqsa.module.mine.exchange

import android.content.Context
import app.database.DatabaseHolder
import event.ChangePropEvent
import org.greenrobot.eventbus.EventBus

suspend fun ExchangePropFragment.saveCurrentPropIndex() {
    // Nothing happens without a selection.
    val current = selectedItem ?: return

    current.use = true
    current.selected = true
    DatabaseHolder.dataBase.exchangePropDao().update(current)
    EventBus.getDefault().post(ChangePropEvent(current.index))

    requireContext().getSharedPreferences(requireContext().packageName, Context.MODE_PRIVATE)
        .edit()
        .putInt("sp_current_prop_index", current.index)
        .apply()

}
