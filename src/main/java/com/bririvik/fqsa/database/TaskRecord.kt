package com.bririvik.fqsa.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 *   tomato 番茄钟记录
 */
@Entity(tableName = "task_record")
data class TaskRecord(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val label: String,// 标签
    val date: Long,//,创建日期
    var result: Boolean,//,结果
    val duration: String,//,持续时间
    var residue: Long,//,剩余应完成时间
    var userTime:Long,//,用户自己记录
    var complete: Boolean,//,完成
    val startTime: Long//任务开始时间
)
