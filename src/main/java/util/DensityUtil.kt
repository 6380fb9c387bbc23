/*
 * Converts dp to pixels by delegating to TimeUtil.dpToPx; the Context extension is a shorter form
 * of dp2px.
 */
package util

import android.content.Context
import datetime.TimeUtil

/**
 * dp to px, rounded to the nearest pixel (TimeUtil.dpToPx).
 */
object DensityUtil {

    fun dp2px(context: Context, dp: Int): Int = TimeUtil.dpToPx(context, dp.toFloat())
}

fun Context.dpToPx(dp: Int): Int = DensityUtil.dp2px(this, dp)
