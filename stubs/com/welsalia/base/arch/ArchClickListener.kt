// Stand-in for com.welsalia.base.arch.ArchClickListener: app logic that the app imports from the
// maker's package, the time row of the new-schedule form (AddScheduleActivity).
package com.welsalia.base.arch

import android.view.View
import com.bririvik.fqsa.module.schedule.AddScheduleActivity
import com.bririvik.fqsa.module.selecttime.SelectTimeActivity
import com.welsalia.base.util.IntentBuilder
import ui.font.vibrateIfEnabled

/**
 * Opens the duration picker; its choice comes back to AddScheduleActivity.onActivityResult as
 * request 4002 with the extra "SELECT_TIME".
 */
class ArchClickListener(private val activity: AddScheduleActivity, action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        v.vibrateIfEnabled()
        IntentBuilder(activity)
            .activityForResult(4002)
            .putExtra("SOURCE_TYPE", "SPECTIAL")
            .startActivity<SelectTimeActivity>()
    }
}
