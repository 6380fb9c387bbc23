/*
 * Converts dp and sp sizes to whole pixels using the context's display metrics. It also formats
 * counts as hour and minute text, or as zero-padded "HH:MM", and formats dates with a
 * caller-supplied pattern.
 */
package com.bririvik.fqsa

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Date

object UiUtils {
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive results to the nearest pixel.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun spToPx(context: Context, sp: Int): Int {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        return (sp * scaledDensity + 0.5f).toInt()
    }

    /**
     * Leftover units below 60 are dropped. For example, 3725 gives 1h2m and 125 gives 0h2m.
     */
    fun cal(m: Int): String {
        val i = m % 3600
        var hour: Int
        var min: Int

        if (m >= 3600) {
            hour = m / 3600
            min = 0
            if (i != 0) {
                if (i >= 60) {
                    min = i / 60
                }
            }
        } else {
            hour = 0
            min = m / 60
        }
        return "${hour}h${min}m"
    }

    /**
     * Works the same as cal(m), but with caller-supplied unit labels.
     */
    fun cal(m: Int, hourUnit: String, minuteUnit: String): String {
        val i = m % 3600
        var hour: Int
        var min: Int
        if (m >= 3600) {

            hour = m / 3600
            min = 0
            if (i != 0) {
                if (i >= 60) {
                    min = i / 60
                }
            }
        } else {
            hour = 0
            min = m / 60
        }
        return "${hour}$hourUnit${min}$minuteUnit"
    }

    /**
     * Pads each part to two digits, so 125 gives "02:05". A quotient of 100 or more keeps all its
     * digits.
     */
    fun calm(m: Int): String {
        val i = m / 60
        val i1 = m % 60
        var min = if (i1 == 0) 0 else i1

        val hour = if (i < 10) "0$i" else i.toString()
        val minute = if (min < 10) "0$min" else min.toString()

        return "$hour:$minute"
    }

    fun formatDate(time: Date, pattern: String): String {
        // Uses the default locale and time zone; with "MM月dd日" March 7 gives 03月07日.
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(time)
    }

}
