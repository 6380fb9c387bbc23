/*
 * Runs the chosen outcome in the activity's lifecycleScope, so the work stops if the activity is
 * destroyed first. The branch is picked from the clicked view's id, not from action.
 */
package com.bririvik.fqsa.module.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.database.DatabaseHolder
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.dialog.RecordRemindDialog
import com.bririvik.fqsa.module.main.MainActivity
import kotlinx.coroutines.launch
import ui.font.vibrateIfEnabled

/**
 * The buttons of the give-up dialog (the one form used has action 1): noRecord deletes the
 * failed record, record keeps it; both then return to the main screen.
 */
class RemindDialogListener(
    action: Int,
    private val activity: StartTaskActivity,
    private val dialog: RecordRemindDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        v.vibrateIfEnabled()
        activity.lifecycleScope.launch {
            // Any other view takes the save branch. A cancel of RecordRemindDialog hands over the
            // noRecord view, so a cancel deletes the record too.
            if (v.id == R.id.no_record) {
                // 放弃记录
                DatabaseHolder.dataBase.taskRecordDao().delete(activity.viewModel.record)
                // These steps run in order; if delete throws, the dialog stays open and the rest
                // of the steps do not run.
                dialog.dismiss()
                MainActivity.MainLauncher.launchMain(activity, false)
                // finish comes after launchMain, so the main screen is started before this
                // activity closes.
                activity.finish()
            } else {
                // 记录
                SaveRecordAndFinishTask(activity, dialog).run()
            }
        }
    }
}
