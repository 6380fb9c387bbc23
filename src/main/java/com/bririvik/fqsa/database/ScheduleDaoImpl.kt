/*
 * Schedule DAO built on Room's helpers. Three entity adapters build the SQL, and bindRecord keeps
 * the shared column order for insert and update. Each read binds its argument into a pooled
 * RoomSQLiteQuery and passes it to observe, which maps cursor rows to ScheduleRecord. Each write
 * goes through CoroutinesRoom.execute, so callers suspend while it runs on Room's executor.
 */
package com.bririvik.fqsa.database

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import app.database.CursorUtil
import app.database.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.ScheduleRecord
import java.util.concurrent.Callable

/**
 * Writes each run in their own transaction. Reads are LiveData that re-query whenever
 * schedule_record changes.
 */
class ScheduleDaoImpl(private val db: TomatoDataBase) : ScheduleDao {

    /**
     * Unlike the label insert, OR ABORT makes a record whose nonzero id already exists throw
     * instead of replacing the row. An id of 0 lets SQLite choose the key: if 2 is the highest id
     * ever used, the new row gets 3.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<ScheduleRecord>(db) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `schedule_record` (`id`,`title`,`label`,`YMDate`,`date`,`duration`,`complete`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ScheduleRecord) {
            bindRecord(statement, entity)
        }
    }

    /**
     * Matches on id only, so a record whose id is in no row deletes nothing, and the other fields
     * are ignored.
     */
    private val deletionAdapter = object : EntityDeletionOrUpdateAdapter<ScheduleRecord>(db) {
        override fun createQuery(): String = "DELETE FROM `schedule_record` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: ScheduleRecord) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<ScheduleRecord>(db) {
        // The SET list rewrites id with the same value the WHERE matches, so the key is unchanged
        // by this statement.
        override fun createQuery(): String =
            "UPDATE OR ABORT `schedule_record` SET `id` = ?,`title` = ?,`label` = ?,`YMDate` = ?,`date` = ?,`duration` = ?,`complete` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: ScheduleRecord) {
            bindRecord(statement, entity)
            // Placeholder 8 is the WHERE id, bound after bindRecord has filled 1 to 7.
            statement.bindLong(8, entity.id.toLong())
        }
    }

    // Indices 1 to 7 follow the column list of the insert and update statements.
    private fun bindRecord(statement: SupportSQLiteStatement, entity: ScheduleRecord) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.title)
        statement.bindString(3, entity.label)
        // YMDate and date are plain text. queryByMonth and queryByDate compare them by exact
        // equality, so the strings written here must use the same format the queries pass.
        statement.bindString(4, entity.YMDate)
        statement.bindString(5, entity.date)
        statement.bindString(6, entity.duration)
        // A null complete stays NULL rather than turning false.
        val complete = entity.complete
        if (complete == null) statement.bindNull(7) else statement.bindLong(7, if (complete) 1 else 0)
    }

    override fun queryByDate(date: String): LiveData<List<ScheduleRecord>> {
        // The date is bound as an argument, not spliced into the SQL, so any string is matched
        // literally.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM schedule_record WHERE date=(?)", 1)
        query.bindString(1, date)
        return observe(query)
    }

    override fun queryByMonth(month: String): LiveData<List<ScheduleRecord>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM schedule_record WHERE YMDate=(?)", 1)
        query.bindString(1, month)
        return observe(query)
    }

    /**
     * No arguments, so the query is acquired with zero bind slots.
     */
    override fun getAllSchedule(): LiveData<List<ScheduleRecord>> =
        observe(RoomSQLiteQuery.acquire("SELECT * FROM schedule_record", 0))

    /**
     * The false argument means the callable does not run inside a transaction. Only
     * schedule_record is watched, so changes to other tables never re-run these reads.
     */
    private fun observe(query: RoomSQLiteQuery): LiveData<List<ScheduleRecord>> {
        // The tracker reruns the callable each time the "schedule_record" table is invalidated.
        return db.invalidationTracker.createLiveData(arrayOf("schedule_record"), false,
            object : Callable<List<ScheduleRecord>?> {
                override fun call(): List<ScheduleRecord> {
                    // The same query object is reused on every rerun, so it is not released here.
                    val c = DBUtil.query(db, query, false, null)
                    try {
                        val indexId = CursorUtil.getColumnIndexOrThrow(c, "id")
                        val indexTitle = CursorUtil.getColumnIndexOrThrow(c, "title")
                        val indexLabel = CursorUtil.getColumnIndexOrThrow(c, "label")
                        val indexYMDate = CursorUtil.getColumnIndexOrThrow(c, "YMDate")
                        val indexDate = CursorUtil.getColumnIndexOrThrow(c, "date")
                        val indexDuration = CursorUtil.getColumnIndexOrThrow(c, "duration")
                        val indexComplete = CursorUtil.getColumnIndexOrThrow(c, "complete")

                        // Presized to the row count. No matching rows gives an empty list.
                        val result = ArrayList<ScheduleRecord>(c.count)
                        while (c.moveToNext()) {
                            // Arguments follow the order id, title, label, YMDate, date, duration,
                            // complete. A NULL complete becomes null, and any nonzero value
                            // becomes true.
                            result.add(
                                ScheduleRecord(
                                    c.getInt(indexId),
                                    c.getString(indexTitle),
                                    c.getString(indexLabel),
                                    c.getString(indexYMDate),
                                    c.getString(indexDate),
                                    c.getString(indexDuration),
                                    if (c.isNull(indexComplete)) null else c.getInt(indexComplete) != 0
                                )
                            )
                        }
                        return result
                    } finally {
                        // Closed even when a column lookup throws, so a failed re-run leaves no
                        // cursor open.
                        c.close()
                    }
                }

                // Released only when the callable is collected, since the LiveData may re-query at
                // any time until then.
                protected fun finalize() {
                    query.release()
                }
            })
    }

    override suspend fun insert(record: ScheduleRecord) {
        // The true flag runs the callable on Room's transaction executor. The explicit begin and
        // end below make the insert all-or-nothing.
        return CoroutinesRoom.execute(db, true, object : Callable<Unit> {
            override fun call() {
                db.beginTransaction()
                try {
                    insertionAdapter.insert(record)
                    // Without this mark, endTransaction rolls back. An exception from insert skips
                    // this line, so the write is undone.
                    db.setTransactionSuccessful()
                } finally {
                    // Runs in finally so the transaction always ends, and any exception still
                    // reaches the suspending caller.
                    db.endTransaction()
                }
            }
        })
    }

    override suspend fun update(record: ScheduleRecord) {
        return CoroutinesRoom.execute(db, true, object : Callable<Unit> {
            override fun call() {
                db.beginTransaction()
                try {
                    // Matches the row by primary key. If no row has that id, nothing changes.
                    updateAdapter.handle(record)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        })
    }

    override suspend fun delete(record: ScheduleRecord) {
        return CoroutinesRoom.execute(db, true, object : Callable<Unit> {
            override fun call() {
                db.beginTransaction()
                try {
                    // Removes at most one row, since id is the primary key.
                    deletionAdapter.handle(record)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        })
    }
}
