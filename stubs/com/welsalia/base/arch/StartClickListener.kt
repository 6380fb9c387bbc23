// Stand-in for com.welsalia.base.arch.StartClickListener: app logic that the app imports from the
// maker's package, the resume button of the paused count-up (StartTaskActivity).
package com.welsalia.base.arch

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bririvik.fqsa.module.home.IncrementTaskTypeTwoTask
import com.bririvik.fqsa.module.home.StartTaskActivity
import kotlinx.coroutines.launch
import ui.font.vibrateIfEnabled

/**
 * Resumes the task: the record becomes type 2 again, the pause button comes back and the ticking
 * restarts.
 */
class StartClickListener(private val activity: StartTaskActivity, action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        v.vibrateIfEnabled()
        activity.mViewBinding.layoutStatus02.visibility = View.GONE
        activity.mViewBinding.layoutStop.visibility = View.VISIBLE
        activity.lifecycleScope.launch {
            IncrementTaskTypeTwoTask(activity).run()
            activity.startTimer()
        }
    }
}
