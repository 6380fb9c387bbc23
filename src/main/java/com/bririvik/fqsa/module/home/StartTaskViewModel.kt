/*
 * Exposes the running task record as LiveData: observeRecords links the DAO's live query of
 * incomplete records into recordsLiveData through SourceListConsumer, and saveRecord writes back
 * whatever record holds, so record must be set first.
 */
package com.bririvik.fqsa.module.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.database.DatabaseHolder
import app.database.TaskRecord
import com.bririvik.fqsa.module.base.MYBaseViewModel

/**
 * The running task: the first incomplete record, with the extra incomplete ones deleted by
 * SourceListConsumer.
 */
class StartTaskViewModel(app: Application) : MYBaseViewModel(app) {

    val recordsLiveData: LiveData<TaskRecord?> = MediatorLiveData<TaskRecord?>()

    /**
     * Must be assigned before saveRecord runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var record: TaskRecord

    /**
     * The DAO query feeds recordsLiveData only while the returned LiveData has an active observer.
     */
    fun observeRecords(): LiveData<TaskRecord?> {
        (recordsLiveData as MediatorLiveData<TaskRecord?>).addSource(
            DatabaseHolder.dataBase.taskRecordDao().getIncompleteLive(),
            SourceListConsumer(this)
        )
        return recordsLiveData
    }

    /**
     * Saves the current record.
     */
    suspend fun saveRecord() {
        DatabaseHolder.dataBase.taskRecordDao().update(record)
    }
}
