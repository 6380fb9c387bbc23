// Stand-in for com.welsalia.base.arch.EndClickListener: app logic that the app imports from the
// maker's package, the end button of the paused count-up (StartTaskActivity).
package com.welsalia.base.arch

import android.view.View
import com.bririvik.fqsa.module.home.StartTaskActivity
import ui.font.vibrateIfEnabled

/**
 * Ends the task now: the used time is turned into tomatoes and the rest page opens.
 */
class EndClickListener(private val activity: StartTaskActivity, action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        v.vibrateIfEnabled()
        activity.finishTaskAndRecord()
    }
}
