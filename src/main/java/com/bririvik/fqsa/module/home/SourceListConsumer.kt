/*
 * Publishes the first record of a list through the view model's records LiveData and deletes the
 * remaining non-null records from the database on the IO dispatcher.
 */
package com.bririvik.fqsa.module.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.database.DatabaseHolder
import app.database.TaskRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SourceListConsumer(private  val model: StartTaskViewModel): (List<TaskRecord?>?) -> Unit{
    override fun invoke(t: List<TaskRecord?>?) {
        t?.let {
            if (it.isNotEmpty()) {
                (model.recordsLiveData as MutableLiveData<TaskRecord?>).postValue(it[0])

                //删除
                val toRemove = it.toMutableList()
                // With three records, the first is posted and the other two are deleted. A single
                // record skips the database launch, and a null or empty list does nothing.
                toRemove.removeAt(0)
                if (toRemove.isNotEmpty()) {
                    model.viewModelScope.launch(Dispatchers.IO) {
                        DatabaseHolder.dataBase.taskRecordDao().deleteMultiple(toRemove.filterNotNull())

                    }
                }
            }
        }
    }
}
