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
    @JvmField val id: Int,
    @JvmField val number: Int,
    @JvmField val icon: String,
    @JvmField val index: Int,
    @JvmField var own: Boolean?,
    @JvmField var use: Boolean?,
    @JvmField var selected: Boolean? = false
)
