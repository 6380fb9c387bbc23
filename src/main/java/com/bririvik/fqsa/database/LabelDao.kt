/*
 * Room access to the label table: a LiveData list for observing, a suspend list for one-off reads,
 * and insert and delete.
 */
package com.bririvik.fqsa.database

import androidx.lifecycle.LiveData
import app.database.Label
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LabelDao {

    @Query("SELECT * FROM label")
    fun getLabels(): LiveData<List<Label>>

    @Query("SELECT * FROM label")
    suspend fun getSuspendLabels(): List<Label>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing, so saving an edited
     * label updates it in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLabel(label: Label)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLabels(labels: List<Label>)

    @Delete
    fun delLabel(label: Label)

}
