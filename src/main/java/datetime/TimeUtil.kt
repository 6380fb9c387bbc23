/*
 * Turns minute and second counts into clock-style or hours-and-minutes text, and converts dp to
 * pixels with the display density; the object holds no state.
 */
package datetime

import android.content.Context

object TimeUtil {
    /**
     * @param minute 总的分钟数
     * @return 转换成 xx:xx 的时间格式
     */
    fun formatMinutes(minute: Int): String {
        // For example, 125 gives hour 2 and minuteTrue 5, so the result is "02:05".
        val hour = minute / 60
        val minuteTrue = minute % 60
        var hourString = hour.toString()+""
        var minuteString = minuteTrue.toString()+""
        if (hour<10) {
            hourString = "0$hourString"
        }
        if (minuteTrue<10) {
            minuteString = "0$minuteString"
        }
        if (minuteTrue == 0) {
            minuteString = "00"
        }

        return "$hourString:$minuteString"
    }

    fun formatDuration(seconds: Int): String?{
        val hour: Int
        val minute: Int
        val temp = seconds % 3600
        // Leftover seconds are dropped: 3725 gives hour 1, temp 125 and minute 2, so "1h2m".
        if (seconds>=3600) {
            hour = seconds / 3600
            if (temp!=0) {
                if (temp>=60) {
                    minute = temp / 60
                }else{
                    minute = 0
                }

            }else{
                minute = 0
            }
        }else{
            minute = seconds / 60
            hour = 0
        }
        return "${hour}h${minute}m"
    }

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 2.75 is
        // 27.5 + 0.5, which gives 28.
        return (dpValue * scale + 0.5f).toInt()
    }
}

/**
 * TimeUtil.formatDuration: seconds as "xhym".
 */
fun Int.formatDuration(): String? = TimeUtil.formatDuration(this)
