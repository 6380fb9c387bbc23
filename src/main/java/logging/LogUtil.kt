/*
 * Logs at debug and info level; only d is a static method for Java callers.
 */
package logging

import android.util.Log

/**
 * The app's debug log: one line to logcat under TAG.
 */
object LogUtil {
    private const val TAG = "fqsa"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun info(msg: String) {
        Log.i(TAG, msg)
    }
}
