/*
 * Declares the Room DAO for the exchange_prop table: suspend insert and update of PropItem rows,
 * lookup by id, and loading every row.
 */
package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ExchangePropDao {

    @Insert
    suspend fun insert(prop: PropItem)

    @Update
    suspend fun update(prop: PropItem)

    @Query("SELECT * FROM exchange_prop WHERE id=(:id)")
    suspend fun findById(id: Int): PropItem?

    @Query("SELECT * FROM exchange_prop")
    suspend fun findAll(): List<PropItem>

}
