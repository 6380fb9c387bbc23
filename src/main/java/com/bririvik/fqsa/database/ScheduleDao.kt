package com.bririvik.fqsa.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ScheduleDao {

    /**
     * Matches the stored string exactly, so callers must use the format used on insert.
     */
    @Query("SELECT * FROM schedule_record WHERE date=(:date)")
    fun getScheduleForDate(date: String): LiveData<List<ScheduleRecord>>

    @Query("SELECT * FROM schedule_record")
    fun getAllSchedule(): LiveData<List<ScheduleRecord>>

    /**
     * Without a conflict strategy, an insert with an existing id aborts and throws.
     */
    @Insert
    suspend fun insertSchedule(record: ScheduleRecord)

    @Delete
    suspend fun delRecord(record: ScheduleRecord)
}
