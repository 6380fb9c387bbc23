/*
 * Two suspending DAO deletes run in order from the caller's coroutine: first the label row, then
 * its task records.
 */
package com.bririvik.fqsa.module.main

import app.database.DatabaseHolder
import app.database.Label

// Removes the label and the records stored under it
suspend fun deleteLabel(label: Label) {
    DatabaseHolder.dataBase.labelDao().delete(label)
    // Records match on the label text.
    DatabaseHolder.dataBase.taskRecordDao().deleteByLabel(label.label)
}
