/*
 * Routes taps on a schedule row's menu buttons by view id, for the position fixed when the
 * listener was made. Done and both deletes run their suspend actions in the fragment's
 * lifecycleScope, so they stop if the fragment is destroyed; change date opens a DateDialog whose
 * confirm gets a DateConfirmClickListener.
 */
package com.bririvik.fqsa.module.schedule

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.dialog.DateDialog
import kotlinx.coroutines.launch
import ui.font.vibrateIfEnabled

// The menu of the schedule row at position: done, change date and delete of an open schedule
// (item_day_schedule), delete of a done one (item_day_schedule_complete)
class ScheduleMenuClickListener(private val fragment: ScheduleFragment, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        v.vibrateIfEnabled()
        // Ids not listed do nothing beyond the vibration.
        when (v.id) {
            R.id.tv_done -> fragment.lifecycleScope.launch { markScheduleDone(fragment, position) }
            R.id.tv_change_date -> DateDialog(fragment.requireContext()).apply {
                confirm.setOnClickListener(DateConfirmClickListener(fragment, this, position))
            }.show()
            R.id.tv_delete -> fragment.lifecycleScope.launch { deleteNormalSchedule(fragment, position) }
            R.id.tv_delete_done -> fragment.lifecycleScope.launch { deleteCompletedSchedule(fragment, position) }
        }
    }
}
