/*
 * Hands the changed prop to the exchange prop DAO's update call.
 */
package com.bririvik.fqsa.module.mine.exchange

import app.database.DatabaseHolder
import app.database.PropItem

/**
 * Suspends until the DAO update returns, so callers need a coroutine.
 */
suspend fun saveExchangedProp(item: PropItem) {
    DatabaseHolder.dataBase.exchangePropDao().update(item)
}
