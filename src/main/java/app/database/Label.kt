package app.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 打标功能
 *
 * @property id        主键 标签ID
 * @property label     标签
 * @property selected  是否选中
 */
@Entity(tableName = "label")
data class Label(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val label: String,
    var selected: Boolean? = false
)
