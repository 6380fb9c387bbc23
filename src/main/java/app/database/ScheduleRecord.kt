/*
 * Holds one row of the Room table schedule_record; only date and the nullable complete flag can
 * change after the row is built.
 */
package app.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "schedule_record")
data class ScheduleRecord(
    @PrimaryKey(autoGenerate = true)
    val id: Int,

    // 标题
    val title: String,

    // 类别
    val label: String,

    // 年-月
    val YMDate: String,

    var date: String,

    val duration: String,

    // 是否完成
    var complete: Boolean?,
)
