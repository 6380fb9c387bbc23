/*
 * Room row for a scheduled item; passing an id of 0 lets Room assign the key.
 */
package com.bririvik.fqsa.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "schedule_record")
data class ScheduleRecord(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val title: String,
    val label: String,
    val date: String,
    val duration: String
)
