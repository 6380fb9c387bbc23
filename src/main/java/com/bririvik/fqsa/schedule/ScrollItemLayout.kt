package com.bririvik.fqsa.schedule

import android.content.Context
import android.util.AttributeSet
import com.bririvik.fqsa.widget.SwipeMenuView

/**
 * Row of schedule_item: the list row that slides sideways (widget.SwipeMenuView).
 */
class ScrollItemLayout(context: Context, attrs: AttributeSet?) : SwipeMenuView(context, attrs) {

    /** Shows a freshly bound row closed. */
    fun apply() = smoothClose()
}
