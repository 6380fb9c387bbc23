package com.bririvik.fqsa.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Changing an entity needs a version bump, and DBManager's destructive fallback then erases
 * existing data.
 */
@Database(
    entities = [Label::class, TaskRecord::class, ScheduleRecord::class],
    version = 1,
    exportSchema = true
)
@TypeConverters(DateConverters::class)
abstract class TomatoDataBase : RoomDatabase() {
    abstract val labelDao: LabelDao
    abstract val taskRecordDao: TaskRecordDao
    abstract val scheduleRecordDao: ScheduleDao
}
