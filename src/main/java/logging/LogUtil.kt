package logging

import android.util.Log

/**
 * The app's debug log: every form writes one line to logcat under TAG.
 */
object LogUtil {
    private const val TAG = "fqsa"

    @JvmField
    val logger = Logger()

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun log(msg: String) = d(msg)

    fun print(msg: String) = d(msg)

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    class Logger {
        fun d(msg: String) = LogUtil.d(msg)

        fun log(msg: String) = LogUtil.d(msg)

        fun print(msg: String) = LogUtil.d(msg)

        fun debug(msg: String) = LogUtil.d(msg)
    }
}
