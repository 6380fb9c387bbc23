package com.bririvik.fqsa.module.home

import android.view.View
import ui.font.vibrateIfEnabled

// kind 0: vibrate and pass the index; otherwise pass the view and the index
class ViewClickDispatcher(
    val click: Function<*>,
    val index: Int,
    val kind: Int,
) : View.OnClickListener {
    /**
     * click must match kind: (Int) -> Unit for 0, (View, Int) -> Unit otherwise; a mismatch fails
     * at runtime.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                v.vibrateIfEnabled()
                (click as (Int) -> Unit).invoke(index)
            }
            else -> (click as (View, Int) -> Unit).invoke(v, index)
        }
    }
}
