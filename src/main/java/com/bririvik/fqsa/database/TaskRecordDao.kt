/*
 * Room access to task_record, the tomato timer records: inserting, updating and deleting rows, and
 * reading them by id, by completion, by label or by a millisecond range on date. Boolean columns
 * are stored as 0 or 1, so the Int result parameters take 1 for true and 0 for false. Range bounds
 * are inclusive at both ends, so a record dated exactly at endTime is counted.
 */
package com.bririvik.fqsa.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TaskRecordDao {

    /* TaskRecord */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(record: TaskRecord)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM task_record WHERE id=(:id)")
    suspend fun getRecord(id: Int): TaskRecord?

    @Query("SELECT * FROM task_record")
    suspend fun getAllRecord(): List<TaskRecord>

    /**
     * 查询番茄钟数量
     * @param result 结果
     * @param startTime 毫秒
     * @param endTime 毫秒
     */
    @Query("SELECT COUNT(*) FROM task_record WHERE result=(:result) AND complete=1 AND date >= (:startTime) AND date <= (:endTime)")
    suspend fun getTomatoCount(result: Int, startTime: Long, endTime: Long): Int

    /**
     * 查询番茄钟结果
     * @param result 结果
     * @param startTime 毫秒
     * @param endTime 毫秒
     */
    @Query("SELECT * FROM  task_record WHERE result=(:result) AND date >= (:startTime) AND date <= (:endTime)")
    suspend fun getRecordForResult(result: Int, startTime: Long, endTime: Long): List<TaskRecord>?

    /**
     * 在提供的时间中查询完成的任务记录
     * @param startTime 毫秒
     * @param endTime 毫秒
     */
    @Query("SELECT * FROM  task_record WHERE complete=1 AND date >= (:startTime) AND date <= (:endTime)")
    suspend fun getCompleteRecord(startTime: Long, endTime: Long): List<TaskRecord>?

    /**
     * 查询指定标签在提供的时间中完成的记录
     * @param label 目标记录
     * @param startTime 毫秒
     * @param endTime 毫秒
     */
    @Query("SELECT * FROM  task_record WHERE complete=1 AND label in (:label) AND date >= (:startTime) AND date <= (:endTime)")
    suspend fun sumLabelTime(label: String, startTime: Long, endTime: Long): List<TaskRecord>?

    /**
     * 获取所有成功的记录
     */
    @Query("SELECT * FROM  task_record WHERE result=1")
    suspend fun getResultSuccess(): List<TaskRecord>?

    @Update
    suspend fun updateRecord(record: TaskRecord)

    /**
     * Unfinished tasks, newest date first; the LiveData re-emits whenever task_record changes.
     */
    @Query("SELECT * FROM task_record WHERE complete=0 ORDER BY date desc")
    fun getNeedCompleteTask(): LiveData<List<TaskRecord>>

    /**
     * Same query as getNeedCompleteTask, read once from a coroutine.
     */
    @Query("SELECT * FROM task_record WHERE complete=0 ORDER BY date desc")
    suspend fun getSuspendNeedCompleteTask(): List<TaskRecord>

    /**
     * Rows are matched by primary key; rows not in the table delete nothing.
     */
    @Delete
    suspend fun delErrorRecord(records: List<TaskRecord>)

    @Delete
    suspend fun delRecord(record: TaskRecord)

    /**
     * With a single string, in acts as equality, so this deletes every record with exactly that
     * label.
     */
    @Query("DELETE FROM task_record WHERE label in (:label)")
    suspend fun delRecord(label: String)
}
