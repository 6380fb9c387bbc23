/*
 * Room database declaration joining the label, task record, schedule and prop tables and handing
 * out one DAO for each area.
 */
package com.bririvik.fqsa.database

import app.database.ExchangePropDao
import app.database.Label
import app.database.LabelDao
import app.database.PropItem
import app.database.ScheduleRecord
import app.database.TaskRecord
import app.database.TaskRecordDao
import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Changing any entity needs a version bump; DBManager then drops the old data, since it provides
 * no migrations.
 */
@Database(
    entities = [Label::class, TaskRecord::class, ScheduleRecord::class, PropItem::class],
    version = 2,
    exportSchema = true
)
abstract class TomatoDataBase : RoomDatabase() {
    abstract fun labelDao(): LabelDao
    abstract fun taskRecordDao(): TaskRecordDao
    abstract fun scheduleRecordDao(): ScheduleDao
    abstract fun exchangePropDao(): ExchangePropDao
}
