/*
 * Implements TaskRecordDao on a Room database. Each write runs inside a transaction through an
 * adapter or shared statement built once in init. Each read acquires a pooled query, binds its
 * arguments by 1-based index, runs through CoroutinesRoom on Room's executor, and maps every
 * cursor row to a TaskRecord by column name, turning stored 0/1 integers into booleans. Every
 * suspend read closes its cursor before releasing its query; getIncompleteLive instead keeps its
 * query for the life of the LiveData.
 */
package app.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.bririvik.fqsa.database.TomatoDataBase
import java.util.concurrent.Callable

/**
 * Takes the app database and binds every adapter and statement below to that same instance.
 */
@Suppress("UNCHECKED_CAST")
class TaskRecordDaoImpl(
  __db: TomatoDataBase
) : TaskRecordDao {
  /**
   * Shared by every method for transactions, queries and the invalidation tracker.
   */
  private val __db: RoomDatabase

  /**
   * Writes a full row with INSERT OR REPLACE and hands back the row id.
   */
  private val __insertionAdapterOfTaskRecord: EntityInsertionAdapter<TaskRecord>

  /**
   * Deletes one row per entity, matched only by id.
   */
  private val __deleteAdapterOfTaskRecord: EntityDeletionOrUpdateAdapter<TaskRecord>

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private val __updateAdapterOfTaskRecord: EntityDeletionOrUpdateAdapter<TaskRecord>

  /**
   * Compiled delete-by-label statement, reused across calls through acquire and release.
   */
  private val __preparedStmtOfDeleteByLabel: SharedSQLiteStatement
  init {
    this.__db = __db
    // nullif(?, 0) turns an id of 0 into NULL so SQLite picks a fresh rowid; e.g. TaskRecord(id =
    // 0, ...) inserts as a new row, while id = 7 replaces any existing row 7 because of OR
    // REPLACE.
    this.__insertionAdapterOfTaskRecord = object : EntityInsertionAdapter<TaskRecord>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `task_record` (`id`,`type`,`label`,`date`,`result`,`duration`,`residue`,`userTime`,`complete`,`startTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Bind positions 1 to 10 must follow the column order in the INSERT text; swapping two would
      // store values in the wrong columns without any error.
      override fun bind(statement: SupportSQLiteStatement, entity: TaskRecord) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.type.toLong())
        statement.bindString(3, entity.label)
        statement.bindLong(4, entity.date)
        // result is stored as 1 for true and 0 for false, which the result=1 filters in the
        // queries rely on.
        val _tmp: Int = if (entity.result) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        // duration is written as text, unlike the numeric time fields around it.
        statement.bindString(6, entity.duration)
        statement.bindLong(7, entity.residue)
        statement.bindLong(8, entity.userTime)
        // complete uses the same 1/0 encoding, which the complete=1 and complete=0 queries rely
        // on.
        val _tmp_1: Int = if (entity.complete) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        // startTime is stored as given; nothing here checks it against date.
        statement.bindLong(10, entity.startTime)
      }
    }
    // Deletion keys on id alone, so the other field values of the passed record do not matter.
    this.__deleteAdapterOfTaskRecord = object : EntityDeletionOrUpdateAdapter<TaskRecord>(__db) {
      override fun createQuery(): String = "DELETE FROM `task_record` WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: TaskRecord) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfTaskRecord = object : EntityDeletionOrUpdateAdapter<TaskRecord>(__db) {
      // OR ABORT makes a constraint failure abort the statement and throw; the id is bound twice,
      // once as a SET value and once in the WHERE clause.
      override fun createQuery(): String = "UPDATE OR ABORT `task_record` SET `id` = ?,`type` = ?,`label` = ?,`date` = ?,`result` = ?,`duration` = ?,`residue` = ?,`userTime` = ?,`complete` = ?,`startTime` = ? WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: TaskRecord) {
        // Positions 1 to 10 mirror the insert adapter's order, so both adapters must change
        // together if a column is added.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.type.toLong())
        statement.bindString(3, entity.label)
        statement.bindLong(4, entity.date)
        val _tmp: Int = if (entity.result) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindString(6, entity.duration)
        statement.bindLong(7, entity.residue)
        statement.bindLong(8, entity.userTime)
        val _tmp_1: Int = if (entity.complete) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        statement.bindLong(10, entity.startTime)
        // Position 11 feeds the WHERE clause; a record whose id matches no row updates nothing and
        // raises no error.
        statement.bindLong(11, entity.id.toLong())
      }
    }
    // One compiled statement for deleteByLabel; SharedSQLiteStatement hands the same one out again
    // once it is released.
    this.__preparedStmtOfDeleteByLabel = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM task_record WHERE label in (?)"
        return _query
      }
    }
  }

  /**
   * Runs on Room's write path with inTransaction true and returns the value from
   * insertAndReturnId, which for an id of 0 is the newly assigned rowid.
   */
  public override suspend fun insert(record: TaskRecord): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      // If an exception skips setTransactionSuccessful, endTransaction rolls the insert back and
      // the table stays unchanged.
      __db.beginTransaction()
      try {
        // insertAndReturnId binds the record, runs the INSERT once and returns the rowid it
        // produced.
        val _result: Long = __insertionAdapterOfTaskRecord.insertAndReturnId(record)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Applies the update adapter to one record in its own transaction; the count of changed rows is
   * not returned to the caller.
   */
  public override suspend fun update(record: TaskRecord): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handle binds the record and runs the UPDATE once.
        __updateAdapterOfTaskRecord.handle(record)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes the row with the record's id; a record with no matching row leaves the table
   * unchanged.
   */
  public override suspend fun delete(record: TaskRecord): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Deletes only the row whose id equals record.id.
        __deleteAdapterOfTaskRecord.handle(record)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple deletes each record in turn inside one transaction, so a failure part-way rolls
   * back the earlier deletes too; an empty list deletes nothing.
   */
  public override suspend fun deleteMultiple(records: List<TaskRecord>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deleteAdapterOfTaskRecord.handleMultiple(records)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Binds the label, runs the shared DELETE in a transaction, and releases the statement in
   * finally so the next call can reuse it.
   */
  public override suspend fun deleteByLabel(label: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // acquire returns the shared compiled statement, or a fresh one when another call is already
      // using it.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByLabel.acquire()
      var _argIndex: Int = 1
      // Bound before beginTransaction; the single value makes IN (?) an exact match, e.g. label
      // read removes rows labelled read but not reading.
      _stmt.bindString(_argIndex, label)
      __db.beginTransaction()
      try {
        // The affected-row count is discarded, so zero matches is not an error.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        // Release comes after endTransaction so the statement is not handed out while still in
        // use.
        __preparedStmtOfDeleteByLabel.release(_stmt)
      }
    }
  })

  /**
   * Returns completed rows whose date lies in [startTime, endTime], both ends included; e.g.
   * startTime 100 and endTime 200 keep dates 100 and 200 but not 201.
   */
  public override suspend fun getCompletedInRange(startTime: Long, endTime: Long): List<TaskRecord> {
    val _sql: String = "SELECT * FROM  task_record WHERE complete=1 AND date >= (?) AND date <= (?)"
    // acquire takes a query from Room's pool sized for 2 arguments; it must be released once the
    // cursor is done.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // Index 1 feeds date >= startTime and index 2 feeds date <= endTime; swapping them would
    // invert the range and usually return nothing.
    _statement.bindLong(_argIndex, startTime)
    _argIndex = 2
    _statement.bindLong(_argIndex, endTime)
    // Lets cancelling the calling coroutine stop the running query; the value may be null.
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // inTransaction is false, so the query runs as a plain read on Room's executor rather than the
    // caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TaskRecord>> {
      public override fun call(): List<TaskRecord> {
        // This cursor must be closed in finally before the pooled query goes back to the pool.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Columns are looked up by name once per query, so table column order does not matter; a
          // missing column throws before any row is read.
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _columnIndexOfLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
          val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
          val _columnIndexOfResult: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "result")
          val _columnIndexOfDuration: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
          val _columnIndexOfResidue: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "residue")
          val _columnIndexOfUserTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime")
          val _columnIndexOfComplete: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "complete")
          val _columnIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")
          // Pre-sized to the row count; an empty result gives an empty list, never null.
          val _result: MutableList<TaskRecord> = ArrayList<TaskRecord>(_cursor.count)
          // moveToNext starts before the first row, so every row, the first included, is visited
          // exactly once.
          while (_cursor.moveToNext()) {
            val _item: TaskRecord
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpType: Int
            _tmpType = _cursor.getInt(_columnIndexOfType)
            val _tmpLabel: String
            _tmpLabel = _cursor.getString(_columnIndexOfLabel)
            val _tmpDate: Long
            _tmpDate = _cursor.getLong(_columnIndexOfDate)
            val _tmpResult: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndexOfResult)
            // Any nonzero stored value reads back as true, so only 0 means false.
            _tmpResult = _tmp != 0
            val _tmpDuration: String
            _tmpDuration = _cursor.getString(_columnIndexOfDuration)
            val _tmpResidue: Long
            _tmpResidue = _cursor.getLong(_columnIndexOfResidue)
            val _tmpUserTime: Long
            _tmpUserTime = _cursor.getLong(_columnIndexOfUserTime)
            val _tmpComplete: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndexOfComplete)
            // complete decodes the same way; rows from this query always decode to true because
            // the SQL keeps only complete=1.
            _tmpComplete = _tmp_1 != 0
            val _tmpStartTime: Long
            _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime)
            // Argument order must match the TaskRecord constructor: id, type, label, date, result,
            // duration, residue, userTime, complete, startTime.
            _item = TaskRecord(_tmpId,_tmpType,_tmpLabel,_tmpDate,_tmpResult,_tmpDuration,_tmpResidue,_tmpUserTime,_tmpComplete,_tmpStartTime)
            _result.add(_item)
          }
          // The list is filled completely before the cursor closes, so callers never touch the
          // cursor.
          return _result
        } finally {
          // Cursor closes first, then the query returns to the pool; this runs on success and on
          // exception alike.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Like getCompletedInRange but with the label bound first, so arguments sit at positions 1, 2
   * and 3 as label, startTime, endTime.
   */
  public override suspend fun getCompletedByLabelInRange(
    label: String,
    startTime: Long,
    endTime: Long,
  ): List<TaskRecord> {
    val _sql: String = "SELECT * FROM  task_record WHERE complete=1 AND label in (?) AND date >= (?) AND date <= (?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    // IN with one bound value matches only rows whose label equals label exactly.
    _statement.bindString(_argIndex, label)
    _argIndex = 2
    _statement.bindLong(_argIndex, startTime)
    _argIndex = 3
    _statement.bindLong(_argIndex, endTime)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TaskRecord>> {
      public override fun call(): List<TaskRecord> {
        // Rows are mapped with the same per-column reads as every other list query in this class.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _columnIndexOfLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
          val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
          val _columnIndexOfResult: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "result")
          val _columnIndexOfDuration: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
          val _columnIndexOfResidue: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "residue")
          val _columnIndexOfUserTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime")
          val _columnIndexOfComplete: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "complete")
          val _columnIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")
          // Each row yields its own TaskRecord; nothing is merged or deduplicated.
          val _result: MutableList<TaskRecord> = ArrayList<TaskRecord>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: TaskRecord
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpType: Int
            _tmpType = _cursor.getInt(_columnIndexOfType)
            val _tmpLabel: String
            _tmpLabel = _cursor.getString(_columnIndexOfLabel)
            val _tmpDate: Long
            _tmpDate = _cursor.getLong(_columnIndexOfDate)
            val _tmpResult: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndexOfResult)
            // result comes back true for a stored 1 and false for 0.
            _tmpResult = _tmp != 0
            val _tmpDuration: String
            _tmpDuration = _cursor.getString(_columnIndexOfDuration)
            val _tmpResidue: Long
            _tmpResidue = _cursor.getLong(_columnIndexOfResidue)
            val _tmpUserTime: Long
            _tmpUserTime = _cursor.getLong(_columnIndexOfUserTime)
            val _tmpComplete: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndexOfComplete)
            _tmpComplete = _tmp_1 != 0
            val _tmpStartTime: Long
            _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime)
            _item = TaskRecord(_tmpId,_tmpType,_tmpLabel,_tmpDate,_tmpResult,_tmpDuration,_tmpResidue,_tmpUserTime,_tmpComplete,_tmpStartTime)
            _result.add(_item)
          }
          return _result
        } finally {
          // Same close-then-release order as every other suspend read.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row with result 1 regardless of date or completion; there are no arguments to
   * bind.
   */
  public override suspend fun getSucceeded(): List<TaskRecord> {
    val _sql: String = "SELECT * FROM  task_record WHERE result=1"
    // Zero arguments: the pooled query only carries the SQL text.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TaskRecord>> {
      public override fun call(): List<TaskRecord> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _columnIndexOfLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
          val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
          val _columnIndexOfResult: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "result")
          val _columnIndexOfDuration: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
          val _columnIndexOfResidue: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "residue")
          val _columnIndexOfUserTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime")
          val _columnIndexOfComplete: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "complete")
          val _columnIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")
          val _result: MutableList<TaskRecord> = ArrayList<TaskRecord>(_cursor.count)
          // Rows arrive in whatever order SQLite returns, since this SQL has no ORDER BY.
          while (_cursor.moveToNext()) {
            val _item: TaskRecord
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpType: Int
            _tmpType = _cursor.getInt(_columnIndexOfType)
            val _tmpLabel: String
            _tmpLabel = _cursor.getString(_columnIndexOfLabel)
            val _tmpDate: Long
            _tmpDate = _cursor.getLong(_columnIndexOfDate)
            val _tmpResult: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndexOfResult)
            _tmpResult = _tmp != 0
            val _tmpDuration: String
            _tmpDuration = _cursor.getString(_columnIndexOfDuration)
            val _tmpResidue: Long
            _tmpResidue = _cursor.getLong(_columnIndexOfResidue)
            val _tmpUserTime: Long
            _tmpUserTime = _cursor.getLong(_columnIndexOfUserTime)
            val _tmpComplete: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndexOfComplete)
            _tmpComplete = _tmp_1 != 0
            val _tmpStartTime: Long
            _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime)
            _item = TaskRecord(_tmpId,_tmpType,_tmpLabel,_tmpDate,_tmpResult,_tmpDuration,_tmpResidue,_tmpUserTime,_tmpComplete,_tmpStartTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns unfinished rows with the newest date first; rows with equal dates have no defined
   * order among themselves.
   */
  public override suspend fun getIncompleteOrdered(): List<TaskRecord> {
    val _sql: String = "SELECT * FROM task_record WHERE complete=0 ORDER BY date desc"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // Same read path as the other suspend queries, so cancelling the coroutine can stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TaskRecord>> {
      public override fun call(): List<TaskRecord> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _columnIndexOfLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
          val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
          val _columnIndexOfResult: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "result")
          val _columnIndexOfDuration: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
          val _columnIndexOfResidue: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "residue")
          val _columnIndexOfUserTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime")
          val _columnIndexOfComplete: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "complete")
          val _columnIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")
          val _result: MutableList<TaskRecord> = ArrayList<TaskRecord>(_cursor.count)
          // The loop keeps the cursor order, so the list stays sorted by date descending.
          while (_cursor.moveToNext()) {
            val _item: TaskRecord
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpType: Int
            _tmpType = _cursor.getInt(_columnIndexOfType)
            val _tmpLabel: String
            _tmpLabel = _cursor.getString(_columnIndexOfLabel)
            val _tmpDate: Long
            _tmpDate = _cursor.getLong(_columnIndexOfDate)
            val _tmpResult: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndexOfResult)
            _tmpResult = _tmp != 0
            val _tmpDuration: String
            _tmpDuration = _cursor.getString(_columnIndexOfDuration)
            val _tmpResidue: Long
            _tmpResidue = _cursor.getLong(_columnIndexOfResidue)
            val _tmpUserTime: Long
            _tmpUserTime = _cursor.getLong(_columnIndexOfUserTime)
            val _tmpComplete: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndexOfComplete)
            _tmpComplete = _tmp_1 != 0
            val _tmpStartTime: Long
            _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime)
            _item = TaskRecord(_tmpId,_tmpType,_tmpLabel,_tmpDate,_tmpResult,_tmpDuration,_tmpResidue,_tmpUserTime,_tmpComplete,_tmpStartTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Builds a LiveData that reruns the query whenever Room reports a change to task_record; the
   * query is acquired once here and shared by every rerun.
   */
  public override fun getIncompleteLive(): LiveData<List<TaskRecord>> {
    val _sql: String = "SELECT * FROM task_record WHERE complete=0 ORDER BY date desc"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The table list tells the invalidation tracker which writes trigger a recompute; false means
    // each run is not wrapped in a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("task_record"), false, object : Callable<List<TaskRecord>?> {
      public override fun call(): List<TaskRecord> {
        // Runs each time the LiveData is active and the table has been invalidated, producing a
        // new list on every run.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _columnIndexOfLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
          val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
          val _columnIndexOfResult: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "result")
          val _columnIndexOfDuration: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
          val _columnIndexOfResidue: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "residue")
          val _columnIndexOfUserTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime")
          val _columnIndexOfComplete: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "complete")
          val _columnIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")
          // A fresh list is built on every rerun, so observers receive a new instance after each
          // change.
          val _result: MutableList<TaskRecord> = ArrayList<TaskRecord>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: TaskRecord
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpType: Int
            _tmpType = _cursor.getInt(_columnIndexOfType)
            val _tmpLabel: String
            _tmpLabel = _cursor.getString(_columnIndexOfLabel)
            val _tmpDate: Long
            _tmpDate = _cursor.getLong(_columnIndexOfDate)
            val _tmpResult: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndexOfResult)
            _tmpResult = _tmp != 0
            val _tmpDuration: String
            _tmpDuration = _cursor.getString(_columnIndexOfDuration)
            val _tmpResidue: Long
            _tmpResidue = _cursor.getLong(_columnIndexOfResidue)
            val _tmpUserTime: Long
            _tmpUserTime = _cursor.getLong(_columnIndexOfUserTime)
            val _tmpComplete: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndexOfComplete)
            _tmpComplete = _tmp_1 != 0
            val _tmpStartTime: Long
            _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime)
            _item = TaskRecord(_tmpId,_tmpType,_tmpLabel,_tmpDate,_tmpResult,_tmpDuration,_tmpResidue,_tmpUserTime,_tmpComplete,_tmpStartTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is shared by every recomputation of the LiveData, so it is released only here
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Filters on result and the inclusive date range only; complete is not checked, so unfinished
   * rows come back too.
   */
  public override suspend fun getByResultInRange(
    result: Int,
    startTime: Long,
    endTime: Long,
  ): List<TaskRecord> {
    val _sql: String = "SELECT * FROM  task_record WHERE result=(?) AND date >= (?) AND date <= (?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    // result is compared with the stored 1/0, so 1 selects succeeded rows, 0 the others, and any
    // other value matches nothing.
    _statement.bindLong(_argIndex, result.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, startTime)
    _argIndex = 3
    _statement.bindLong(_argIndex, endTime)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TaskRecord>> {
      public override fun call(): List<TaskRecord> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _columnIndexOfLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
          val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
          val _columnIndexOfResult: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "result")
          val _columnIndexOfDuration: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
          val _columnIndexOfResidue: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "residue")
          val _columnIndexOfUserTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime")
          val _columnIndexOfComplete: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "complete")
          val _columnIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")
          // Named _result_1 because the parameter result already holds that name in this scope.
          val _result_1: MutableList<TaskRecord> = ArrayList<TaskRecord>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: TaskRecord
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpType: Int
            _tmpType = _cursor.getInt(_columnIndexOfType)
            val _tmpLabel: String
            _tmpLabel = _cursor.getString(_columnIndexOfLabel)
            val _tmpDate: Long
            _tmpDate = _cursor.getLong(_columnIndexOfDate)
            val _tmpResult: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndexOfResult)
            _tmpResult = _tmp != 0
            val _tmpDuration: String
            _tmpDuration = _cursor.getString(_columnIndexOfDuration)
            val _tmpResidue: Long
            _tmpResidue = _cursor.getLong(_columnIndexOfResidue)
            val _tmpUserTime: Long
            _tmpUserTime = _cursor.getLong(_columnIndexOfUserTime)
            val _tmpComplete: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndexOfComplete)
            _tmpComplete = _tmp_1 != 0
            val _tmpStartTime: Long
            _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime)
            _item = TaskRecord(_tmpId,_tmpType,_tmpLabel,_tmpDate,_tmpResult,_tmpDuration,_tmpResidue,_tmpUserTime,_tmpComplete,_tmpStartTime)
            _result_1.add(_item)
          }
          return _result_1
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Takes two arguments bound at positions 1 and 2; when startTime is greater than endTime no date
   * can satisfy both bounds and an empty list comes back.
   */
  public override suspend fun getSucceededCompletedInRange(
    startTime: Long,
    endTime: Long,
  ): List<TaskRecord> {
    // Only completed rows whose result is true come back.
    val _sql: String = "SELECT * FROM task_record WHERE result=1 AND complete=1 AND date >= (?) AND date <= (?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, startTime)
    _argIndex = 2
    _statement.bindLong(_argIndex, endTime)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TaskRecord>> {
      public override fun call(): List<TaskRecord> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _columnIndexOfLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
          val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
          val _columnIndexOfResult: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "result")
          val _columnIndexOfDuration: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
          val _columnIndexOfResidue: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "residue")
          val _columnIndexOfUserTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime")
          val _columnIndexOfComplete: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "complete")
          val _columnIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")
          val _result: MutableList<TaskRecord> = ArrayList<TaskRecord>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: TaskRecord
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpType: Int
            _tmpType = _cursor.getInt(_columnIndexOfType)
            val _tmpLabel: String
            _tmpLabel = _cursor.getString(_columnIndexOfLabel)
            val _tmpDate: Long
            _tmpDate = _cursor.getLong(_columnIndexOfDate)
            val _tmpResult: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndexOfResult)
            _tmpResult = _tmp != 0
            val _tmpDuration: String
            _tmpDuration = _cursor.getString(_columnIndexOfDuration)
            val _tmpResidue: Long
            _tmpResidue = _cursor.getLong(_columnIndexOfResidue)
            val _tmpUserTime: Long
            _tmpUserTime = _cursor.getLong(_columnIndexOfUserTime)
            val _tmpComplete: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndexOfComplete)
            _tmpComplete = _tmp_1 != 0
            val _tmpStartTime: Long
            _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime)
            _item = TaskRecord(_tmpId,_tmpType,_tmpLabel,_tmpDate,_tmpResult,_tmpDuration,_tmpResidue,_tmpUserTime,_tmpComplete,_tmpStartTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Looks up one row by primary key and returns null when none exists.
   */
  public override suspend fun getById(id: Int): TaskRecord? {
    val _sql: String = "SELECT * FROM task_record WHERE id=(?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The Int id widens to Long for binding, so every Int value can be passed.
    _statement.bindLong(_argIndex, id.toLong())
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<TaskRecord?> {
      public override fun call(): TaskRecord? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _columnIndexOfLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
          val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
          val _columnIndexOfResult: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "result")
          val _columnIndexOfDuration: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
          val _columnIndexOfResidue: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "residue")
          val _columnIndexOfUserTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime")
          val _columnIndexOfComplete: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "complete")
          val _columnIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")
          // Holds either the mapped row or null, decided by whether the cursor has a first row.
          val _result: TaskRecord?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpType: Int
            _tmpType = _cursor.getInt(_columnIndexOfType)
            val _tmpLabel: String
            _tmpLabel = _cursor.getString(_columnIndexOfLabel)
            val _tmpDate: Long
            _tmpDate = _cursor.getLong(_columnIndexOfDate)
            val _tmpResult: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndexOfResult)
            _tmpResult = _tmp != 0
            val _tmpDuration: String
            _tmpDuration = _cursor.getString(_columnIndexOfDuration)
            val _tmpResidue: Long
            _tmpResidue = _cursor.getLong(_columnIndexOfResidue)
            val _tmpUserTime: Long
            _tmpUserTime = _cursor.getLong(_columnIndexOfUserTime)
            val _tmpComplete: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndexOfComplete)
            _tmpComplete = _tmp_1 != 0
            val _tmpStartTime: Long
            _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime)
            // Only the first row is read; id is the primary key, so at most one row can match.
            _result = TaskRecord(_tmpId,_tmpType,_tmpLabel,_tmpDate,_tmpResult,_tmpDuration,_tmpResidue,_tmpUserTime,_tmpComplete,_tmpStartTime)
          } else {
            // A missing id gives null rather than an exception.
            _result = null
          }
          return _result
        } finally {
          // Closed and released on both the found and the not-found paths.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the whole table with no filter, so its cost grows with every stored record.
   */
  public override suspend fun getAll(): List<TaskRecord> {
    val _sql: String = "SELECT * FROM task_record"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TaskRecord>> {
      public override fun call(): List<TaskRecord> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _columnIndexOfLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "label")
          val _columnIndexOfDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
          val _columnIndexOfResult: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "result")
          val _columnIndexOfDuration: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "duration")
          val _columnIndexOfResidue: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "residue")
          val _columnIndexOfUserTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userTime")
          val _columnIndexOfComplete: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "complete")
          val _columnIndexOfStartTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")
          val _result: MutableList<TaskRecord> = ArrayList<TaskRecord>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: TaskRecord
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpType: Int
            _tmpType = _cursor.getInt(_columnIndexOfType)
            val _tmpLabel: String
            _tmpLabel = _cursor.getString(_columnIndexOfLabel)
            val _tmpDate: Long
            _tmpDate = _cursor.getLong(_columnIndexOfDate)
            val _tmpResult: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndexOfResult)
            _tmpResult = _tmp != 0
            val _tmpDuration: String
            _tmpDuration = _cursor.getString(_columnIndexOfDuration)
            val _tmpResidue: Long
            _tmpResidue = _cursor.getLong(_columnIndexOfResidue)
            val _tmpUserTime: Long
            _tmpUserTime = _cursor.getLong(_columnIndexOfUserTime)
            val _tmpComplete: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_columnIndexOfComplete)
            _tmpComplete = _tmp_1 != 0
            val _tmpStartTime: Long
            _tmpStartTime = _cursor.getLong(_columnIndexOfStartTime)
            _item = TaskRecord(_tmpId,_tmpType,_tmpLabel,_tmpDate,_tmpResult,_tmpDuration,_tmpResidue,_tmpUserTime,_tmpComplete,_tmpStartTime)
            _result.add(_item)
          }
          // Returns every row, or an empty list when the table is empty.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Counts completed rows with the given result whose date lies in the inclusive range.
   */
  public override suspend fun countByResultInRange(
    result: Int,
    startTime: Long,
    endTime: Long,
  ): Int? {
    // Filters complete=1 in addition to result, unlike getByResultInRange.
    val _sql: String = "SELECT COUNT(*) FROM task_record WHERE result=(?) AND complete=1 AND date >= (?) AND date <= (?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, result.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, startTime)
    _argIndex = 3
    _statement.bindLong(_argIndex, endTime)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // Declared as Int? to match the interface, so callers must handle a null that only the else
    // branch below can produce.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            // COUNT(*) yields one non-null row, so this branch normally runs and gives 0 when
            // nothing matches; e.g. three matching rows give 3.
            _result = _cursor.getInt(0)
          } else {
            // Reached only if the cursor has no first row or its first column is NULL.
            _result = null
          }
          return _result
        } finally {
          // Same close-then-release order as the list queries, run whether or not the count was
          // read.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
