/*
 * Helpers shared by the report tests. labels and record write straight into the program's Room
 * database and block until the rows are stored. waitFor and settle pump the Robolectric main
 * looper so that loads the screens start have landed before anything is asserted.
 */
package com.bririvik.fqsa.module.report

import android.os.Looper
import app.database.DatabaseHolder
import app.database.Label
import app.database.TaskRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Puts labels and focus records in through the program's DAOs, and waits for the screens' loads. */
object ReportRecords {

    fun labels(vararg names: String) = runBlocking(Dispatchers.IO) {
        // Ids run from 1 in the order the names are given, so the first name gets id 1.
        DatabaseHolder.dataBase.labelDao().insertAll(names.mapIndexed { i, name -> Label(i + 1, name) })
    }

    /** A focus record of [seconds] at [date] (ms); result true is a succeeded (red) tomato. */
    fun record(label: String, date: Long, seconds: Long, result: Boolean, complete: Boolean = true) = runBlocking {
        DatabaseHolder.dataBase.taskRecordDao()
            .insert(TaskRecord(0, 1, label, date, result, "25", 0L, seconds, complete, date))
    }

    /** Idles the main looper until [check] holds; Room answers on its own threads. */
    fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            // Fails with "timed out" once 5 s pass without check holding; the 10 ms sleep between
            // tries gives the database threads time to deliver.
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /** Idles the main looper for a while, so that any load a click started has landed. */
    fun settle() {
        // Has no condition: about 30 rounds of idling plus a 10 ms sleep, used where a test checks
        // that nothing has changed.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
