/*
 * Holds two mutable ScheduleRecord lists, normalList and completedList, plus an inputText LiveData
 * that starts empty.
 */
package com.bririvik.fqsa.module.schedule

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bririvik.fqsa.module.base.MYBaseViewModel
import app.database.ScheduleRecord

class ScheduleViewModel(app: Application): MYBaseViewModel(app) {

    val normalList =    ArrayList<ScheduleRecord>()
    val completedList =  ArrayList<ScheduleRecord>()
    val inputText = MutableLiveData("")

}
