// Stand-in for com.welsalia.base.arch.StopClickListener: app logic that the app imports from the
// maker's package, the pause button of the running count-up (StartTaskActivity).
package com.welsalia.base.arch

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bririvik.fqsa.module.home.IncrementTaskTypeThreeTask
import com.bririvik.fqsa.module.home.StartTaskActivity
import kotlinx.coroutines.launch
import ui.font.vibrateIfEnabled

/**
 * Pauses the task: the record becomes type 3, so the ticking stops, and the resume and end buttons
 * replace the pause button.
 */
class StopClickListener(private val activity: StartTaskActivity, action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        v.vibrateIfEnabled()
        activity.mViewBinding.layoutStatus02.visibility = View.VISIBLE
        activity.mViewBinding.layoutStop.visibility = View.GONE
        activity.lifecycleScope.launch {
            IncrementTaskTypeThreeTask(activity).run()
        }
    }
}
