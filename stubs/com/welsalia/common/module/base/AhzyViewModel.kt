// Stand-in for the maker's view model (com.welsalia.common.module.base.AhzyViewModel), which no
// registry serves.
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app) {

    /** Whether the back key may close the main screen; otherwise it sends the app to the background. */
    open val isBackPressEnabled: Boolean
        get() = false
}
