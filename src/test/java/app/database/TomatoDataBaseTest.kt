/*
 * Robolectric tests of the Room database reached through DatabaseHolder, covering labels, task
 * records, schedule records and exchange props. Each test initializes the database through
 * DBManager before it runs and closes it afterwards. LiveData queries are read with await, which
 * drives the main looper until a posted value passes a check. Suspend DAO calls run inside
 * runBlocking, and some label calls are moved onto Dispatchers.IO.
 */
package app.database

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bririvik.fqsa.database.DBManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TomatoDataBaseTest {

    /**
     * Read on every access rather than stored, so it always returns DatabaseHolder's current
     * instance.
     */
    private val db get() = DatabaseHolder.dataBase

    @Before
    fun open() {
        DBManager.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        // Closing after every test means the next test's open starts from a new init.
        db.close()
    }

    // Observes until a value passes the check; Room computes on its IO executor and posts to main.
    private fun <T> LiveData<T>.await(check: (T) -> Boolean): T {
        var last: T? = null
        val observer = Observer<T> { last = it }
        observeForever(observer)
        try {
            val end = System.currentTimeMillis() + 5000
            while (true) {
                // idle runs the main-thread callbacks that deliver Room's posted values to the
                // observer.
                shadowOf(Looper.getMainLooper()).idle()
                last?.let { if (check(it)) return it }
                // After 5 seconds without a matching value the test fails, and the message shows
                // the last value seen.
                assertTrue("no matching value, last: $last", System.currentTimeMillis() < end)
                Thread.sleep(10)
            }
        } finally {
            // The observer is removed even when the wait fails, so the LiveData stays inactive
            // between waits.
            removeObserver(observer)
        }
    }

    /**
     * Only label, date, result and complete vary. The date goes in both the fourth and the last
     * place, and the id 0 leaves the key to Room, whose insert returns the new row id.
     */
    private fun record(label: String, date: Long, result: Boolean, complete: Boolean) =
        TaskRecord(0, 0, label, date, result, "25", 0, 1500, complete, date)

    @Test
    fun labelsAreObservedAndDeletingOneDropsItsRecordsByText() = runBlocking {
        val labels = db.labelDao()
        withContext(Dispatchers.IO) { labels.insertAll(listOf(Label(1, "学习"), Label(2, "工作"))) }
        withContext(Dispatchers.IO) { labels.insert(Label(0, "阅读", true)) }
        // The assertions expect observeAll in insertion order, with the selected flag of the third
        // label kept.
        val shown = labels.observeAll().await { it.size == 3 }
        assertEquals(listOf("学习", "工作", "阅读"), shown.map { it.label })
        assertEquals(true, shown[2].selected)

        db.taskRecordDao().insert(record("学习", 100, true, true))
        db.taskRecordDao().insert(record("工作", 100, true, true))
        val study = labels.getAll().first { it.label == "学习" }
        withContext(Dispatchers.IO) { labels.delete(study) }
        // Deleting the label alone leaves its records, so they are removed separately by matching
        // the label text.
        db.taskRecordDao().deleteByLabel(study.label)

        assertEquals(listOf("工作", "阅读"), labels.observeAll().await { it.size == 2 }.map { it.label })
        assertEquals(listOf("工作"), db.taskRecordDao().getAll().map { it.label })
    }

    @Test
    fun taskRecordsAreFoundByStateRangeAndResult() = runBlocking {
        val dao = db.taskRecordDao()
        val first = dao.insert(record("a", 100, false, false))
        dao.insert(record("b", 300, false, false))
        dao.insert(record("c", 200, true, true))
        dao.insert(record("d", 400, false, true))
        dao.insert(record("e", 500, true, true))

        // Incomplete records come newest date first: b at 300 before a at 100.
        assertEquals(listOf("b", "a"), dao.getIncompleteOrdered().map { it.label })
        // The range is inclusive at both ends: c at 200 and d at 400 are included and e at 500 is
        // not. a and b are left out because they are incomplete.
        assertEquals(listOf("c", "d"), dao.getCompletedInRange(200, 400).map { it.label })
        assertEquals(listOf("c", "e"), dao.getSucceeded().map { it.label })

        // A record read back by its id is updated in place.
        val read = dao.getById(first.toInt())!!
        dao.update(read.copy(complete = true, result = true))
        assertEquals(listOf("b"), dao.getIncompleteOrdered().map { it.label })
        // Once a is updated in place, it joins c in the completed range 0..200, in date order.
        assertEquals(listOf("a", "c"), dao.getCompletedInRange(0, 200).map { it.label })
        // A missing id gives null rather than an exception.
        assertNull(dao.getById(99))
    }

    @Test
    fun schedulesAreQueriedByDateAndByMonth() = runBlocking {
        val dao = db.scheduleRecordDao()
        dao.insert(ScheduleRecord(0, "晨读", "阅读", "2024-05", "2024-05-01", "25", false))
        dao.insert(ScheduleRecord(0, "跑步", "健身", "2024-05", "2024-05-02", "30", null))
        dao.insert(ScheduleRecord(0, "复盘", "工作", "2024-06", "2024-06-01", "45", false))

        // queryByDate matches the whole date string, and queryByMonth matches the month string,
        // which leaves out the June schedule.
        val day = dao.queryByDate("2024-05-01").await { it.isNotEmpty() }
        assertEquals(listOf("晨读"), day.map { it.title })
        assertEquals(listOf("晨读", "跑步"), dao.queryByMonth("2024-05").await { it.size == 2 }.map { it.title })

        // Marking done and deleting both reach the observed lists.
        val month = dao.queryByMonth("2024-05")
        dao.update(day[0].copy(complete = true))
        // The wait holds out for the re-emitted list in which the first schedule shows complete.
        assertEquals(true, month.await { it.size == 2 && it[0].complete == true }[0].complete)
        dao.delete(day[0])
        assertEquals(listOf("跑步"), month.await { it.size == 1 }.map { it.title })
        // A null complete survives the round trip and is not turned into false.
        assertEquals(null, month.await { it.size == 1 }[0].complete)
    }

    @Test
    fun propsAreInsertedUpdatedAndFoundById() = runBlocking {
        val dao = db.exchangePropDao()
        dao.insert(PropItem(1, 0, "icon_task_good_00", 0, own = true, use = true))
        dao.insert(PropItem(2, 200, "icon_task_good_01", 1, own = false, use = null))

        val second = dao.findById(2)!!
        // The seventh field, which is not passed at insert, reads back as false.
        assertEquals(PropItem(2, 200, "icon_task_good_01", 1, false, null, false), second)
        second.own = true
        second.use = true
        // own and use are mutable, so the object read back is changed and written with update.
        dao.update(second)
        assertEquals(PropItem(2, 200, "icon_task_good_01", 1, true, true, false), dao.findById(2))
        assertEquals(listOf(1, 2), dao.findAll().map { it.id })
        assertNull(dao.findById(3))
    }
}
