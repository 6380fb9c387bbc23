/*
 * Declares the Room DAO for label rows. The inserts use REPLACE, so a label whose id already
 * exists overwrites that row. Reads come as a one-shot suspend list or as observable LiveData.
 */
package app.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LabelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(label: Label)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(labels: List<Label>)

    @Query("SELECT * FROM label")
    suspend fun getAll(): List<Label>

    @Query("SELECT * FROM label")
    fun observeAll(): LiveData<List<Label>>

    @Delete
    fun delete(label: Label)

}
