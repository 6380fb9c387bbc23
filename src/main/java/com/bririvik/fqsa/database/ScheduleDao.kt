/*
 * Room access to schedule_record rows, filtered by a day string, by a month string or unfiltered,
 * returned as LiveData that re-emits when the table changes; writes are suspend functions.
 */
package com.bririvik.fqsa.database

import androidx.lifecycle.LiveData
import app.database.ScheduleRecord
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ScheduleDao {

    /**
     * Matches the stored string exactly, so the caller's date format must be the one used when
     * saving.
     */
    @Query("SELECT * FROM schedule_record WHERE date=(:date)")
    fun queryByDate(date: String): LiveData<List<ScheduleRecord>>

    @Query("SELECT * FROM schedule_record WHERE YMDate=(:month)")
    fun queryByMonth(month: String): LiveData<List<ScheduleRecord>>

    @Query("SELECT * FROM schedule_record")
    fun getAllSchedule(): LiveData<List<ScheduleRecord>>

    @Insert
    suspend fun insert(record: ScheduleRecord)

    @Update
    suspend fun update(record: ScheduleRecord)

    @Delete
    suspend fun delete(record: ScheduleRecord)
}
