package com.bririvik.fqsa.database

import android.content.Context
import androidx.room.Room

object DBManager {

    lateinit var dataBase: TomatoDataBase

    /**
     * Call before reading dataBase, or lateinit throws; a version change without a migration wipes
     * stored data.
     */
    fun init(context: Context) {
        dataBase = Room.databaseBuilder(
            context,
            TomatoDataBase::class.java,
            "TOMATO_DATA_BASE"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
