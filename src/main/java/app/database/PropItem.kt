package app.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 道具
 *
 * @property id        主键ID
 * @property number    道具编号
 * @property icon      道具图标
 * @property index     道具列表排序
 * @property own       是否拥有该道具
 * @property use       是否使用该道具
 * @property selected  是否被选中
 */
@Entity(tableName = "exchange_prop")
data class PropItem(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val number: Int,
    val icon: String,
    val index: Int,
    var own: Boolean?,
    var use: Boolean?,
    var selected: Boolean? = false
)
