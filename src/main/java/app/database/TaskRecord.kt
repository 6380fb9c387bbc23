/*
 * Holds one row of the Room table task_record; time fields are Long, booleans are stored as 0 or
 * 1, and an id of 0 lets Room assign one.
 */
package app.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "task_record")
data class TaskRecord(
    @PrimaryKey(autoGenerate = true) val id: Int,

    // 任务类型
    var type: Int,

    // 任务内容
    val label: String,

    // 任务所在日期
    val date: Long,

    // 任务结束时：true番茄钟完成 false番茄钟还未完成
    var result: Boolean,

    var duration: String,

    // 本次番茄钟剩余时间
    var residue: Long,

    // 本次番茄钟设置时间
    var userTime: Long,

    // 记录是否完成
    var complete: Boolean,

    val startTime: Long,
)
