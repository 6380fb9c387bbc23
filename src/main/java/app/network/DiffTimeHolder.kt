/*
 * diffTime is a mutable holder. diffTimeLazy reads the sp_diff_time preference once, on first
 * access, and defaults to 0.
 */
package app.network

import android.app.Application
import org.koin.java.KoinJavaComponent
import preference.PreferenceUtil

object DiffTimeHolder {
    var diffTime: Long? = null
    val diffTimeLazy: Lazy<Long> = lazy {
        PreferenceUtil.get<Long>(
            KoinJavaComponent.get<Application>(Application::class.java, null, null),
            "sp_diff_time",
            0L
        )
    }
}
