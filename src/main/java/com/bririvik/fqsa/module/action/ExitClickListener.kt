/*
 * Click handler that opens the main screen and finishes the given activity; mode 0 also vibrates
 * the clicked view first, and any other mode skips the vibration.
 */
package com.bririvik.fqsa.module.action

import android.view.View

import com.bririvik.fqsa.module.main.MainActivity

import ui.font.vibrateIfEnabled

class ExitClickListener(private val activity: WoodenFishActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                view.vibrateIfEnabled()
                MainActivity.MainLauncher.launchMain(activity, false)
                activity.finish()
            }
            else -> {
                MainActivity.MainLauncher.launchMain(activity, false)
                activity.finish()
            }
        }

    }

}
