package com.bririvik.fqsa.module.home

import com.bririvik.fqsa.module.dialog.RecordRemindDialog
import com.bririvik.fqsa.module.main.MainActivity
import app.database.DatabaseHolder

class SaveRecordAndFinishTask(
    private val activity: StartTaskActivity,
    private val recordRemindDialog: RecordRemindDialog?,
) {
    suspend fun run() {
        // 重新读取当前记录并保存
        val record = DatabaseHolder.dataBase.taskRecordDao()
            .getById(activity.viewModel.record.id)
        record?.let { DatabaseHolder.dataBase.taskRecordDao().update(it) }
        // The dialog is optional, and no dialog is dismissed when it is null.
        recordRemindDialog?.dismiss()
        MainActivity.MainLauncher.launchMain(activity, false)
        activity.finish()
    }
}
