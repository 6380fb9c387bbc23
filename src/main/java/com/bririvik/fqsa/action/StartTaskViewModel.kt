/*
 * Gives the UI one incomplete task record and wraps suspend DAO calls that update, load by id and
 * delete records. getSchedule publishes the first incomplete record and deletes any others on the
 * IO dispatcher.
 */
package com.bririvik.fqsa.action

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.bririvik.fqsa.database.DBManager
import app.database.TaskRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartTaskViewModel : BaseViewModel{

    constructor(application: Application) : super(application)

    private val completeLiveData = MediatorLiveData<TaskRecord>()

    /**
     * The mediator is returned at once and gets a value only when the source emits a non-empty
     * list; a null or empty list leaves the last value unchanged.
     */
    fun getSchedule():LiveData<TaskRecord> {

        completeLiveData.addSource(
            DBManager.dataBase.taskRecordDao().getIncompleteLive()
        ) {
            if (!it.isNullOrEmpty()) {
                // Only the first pending task is kept; the rest are deleted
                completeLiveData.postValue(it[0])
                // A copy is used so the emitted list is not modified; three records leave two to
                // delete.
                val errorRecord = ArrayList(it)
                errorRecord.removeAt(0)
                if (errorRecord.isNotEmpty()) {
                    viewModelScope.launch(Dispatchers.IO) {
                        DBManager.dataBase.taskRecordDao().deleteMultiple(
                            errorRecord
                        )
                    }
                }
            }
        }
        return completeLiveData
    }

    /**
     * Must be assigned before updateRecord runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var record: TaskRecord

    suspend fun updateRecord(){
        DBManager.dataBase.taskRecordDao().update(record)
    }

    suspend fun getScheduleById(id:Int): TaskRecord {
        // The !! turns a missing id into a NullPointerException.
        return  DBManager.dataBase.taskRecordDao().getById(id)!!
    }

    suspend fun delRecord(record: TaskRecord) {
        DBManager.dataBase.taskRecordDao().delete(record)
    }

}
