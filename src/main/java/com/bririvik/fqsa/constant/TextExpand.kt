/*
 * View extensions for haptic feedback on touch, plus a data binding adapter for a fontType
 * attribute.
 */
package com.bririvik.fqsa.constant

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.welsalia.base.ktx.spGetBoolean

fun View.setTouchFeedBack() {
    // The preference defaults to true, so feedback runs until it is turned off, and the flag makes
    // it ignore the system haptic setting.
    if (spGetBoolean(context, "sp_tomato_vibrate", true)) {
        this.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    }
}

@BindingAdapter("fontType")
fun TextView.setFont(type: String) {
}
