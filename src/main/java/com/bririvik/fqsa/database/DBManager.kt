package com.bririvik.fqsa.database

import android.content.Context
import androidx.room.Room
import app.database.DatabaseHolder

object DBManager {

    val dataBase: TomatoDataBase get() = DatabaseHolder.dataBase

    /**
     * Call before reading dataBase, or it throws; a version change without a migration wipes
     * stored data.
     */
    fun init(context: Context) {
        DatabaseHolder.dataBase = Room.databaseBuilder(
            context,
            TomatoDataBase::class.java,
            "TOMATO_DATA_BASE"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
