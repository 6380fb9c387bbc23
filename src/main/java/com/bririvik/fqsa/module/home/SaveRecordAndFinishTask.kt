/*
 * Ends the task screen: it writes the activity's current record straight through the DAO update,
 * closes the reminder dialog if one was passed, opens the main screen and finishes this activity.
 */
package com.bririvik.fqsa.module.home

import com.bririvik.fqsa.module.dialog.RecordRemindDialog
import com.bririvik.fqsa.module.main.MainActivity
import app.database.DatabaseHolder

class SaveRecordAndFinishTask(
    private val activity: StartTaskActivity,
    private val recordRemindDialog: RecordRemindDialog?,
) {
    suspend fun run() {
        // 保存当前记录
        DatabaseHolder.dataBase.taskRecordDao().update(activity.viewModel.record)
        recordRemindDialog?.dismiss()
        MainActivity.MainLauncher.launchMain(activity, false)
        activity.finish()
    }
}
