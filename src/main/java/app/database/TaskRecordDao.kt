/*
 * Declares the Room operations on task_record: suspend writes, filtered reads, and one LiveData
 * query that re-emits unfinished rows whenever the table changes. Range filters compare the date
 * column inclusively at both ends, and boolean columns are matched as 1 or 0.
 */
package app.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TaskRecordDao {
    // 增
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: TaskRecord): Long

    // 改
    @Update
    suspend fun update(record: TaskRecord)

    // 删
    @Delete
    suspend fun delete(record: TaskRecord)
    /**
     * Every record is removed in one transaction, each matched by its id alone.
     */
    @Delete
    suspend fun deleteMultiple(records: List<TaskRecord>)
    /**
     * With a single bound string, IN acts as equality, so only rows whose label matches it exactly
     * are removed.
     */
    @Query("DELETE FROM task_record WHERE label in (:label)")
    suspend fun deleteByLabel(label: String)

    // 查
    @Query("SELECT * FROM  task_record WHERE complete=1 AND date >= (:startTime) AND date <= (:endTime)")
    suspend fun getCompletedInRange(startTime: Long, endTime: Long): List<TaskRecord>

    /**
     * Same inclusive date range as above, narrowed to rows whose label equals the argument.
     */
    @Query("SELECT * FROM  task_record WHERE complete=1 AND label in (:label) AND date >= (:startTime) AND date <= (:endTime)")
    suspend fun getCompletedByLabelInRange(label:String,startTime: Long, endTime: Long): List<TaskRecord>

    /**
     * Ignores both date and complete, so every succeeded row in the table comes back.
     */
    @Query("SELECT * FROM  task_record WHERE result=1")
    suspend fun getSucceeded(): List<TaskRecord>

    @Query("SELECT * FROM task_record WHERE complete=0 ORDER BY date desc")
    suspend fun getIncompleteOrdered(): List<TaskRecord>

    /**
     * Same filter and order as getIncompleteOrdered, but re-queried and re-emitted after each
     * change to task_record while observed.
     */
    @Query("SELECT * FROM task_record WHERE complete=0 ORDER BY date desc")
    fun getIncompleteLive(): LiveData<List<TaskRecord>>

    /**
     * Unlike the count below, this does not check complete, so unfinished rows are returned too.
     */
    @Query("SELECT * FROM  task_record WHERE result=(:result) AND date >= (:startTime) AND date <= (:endTime)")
    suspend fun getByResultInRange(result: Int, startTime: Long, endTime: Long): List<TaskRecord>

    @Query(
        "SELECT * FROM task_record WHERE result=1 AND complete=1 AND date >= (:startTime) AND date <= (:endTime)"
    )
    suspend fun getSucceededCompletedInRange(
        startTime: Long,
        endTime: Long
    ): List<TaskRecord>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM task_record WHERE id=(:id)")
    suspend fun getById(id: Int): TaskRecord?

    @Query("SELECT * FROM task_record")
    suspend fun getAll(): List<TaskRecord>

    /**
     * COUNT(*) yields one row, so the result is 0 rather than null when nothing matches.
     */
    @Query("SELECT COUNT(*) FROM task_record WHERE result=(:result) AND complete=1 AND date >= (:startTime) AND date <= (:endTime)")
    suspend fun countByResultInRange(result: Int, startTime: Long, endTime: Long): Int?
}
