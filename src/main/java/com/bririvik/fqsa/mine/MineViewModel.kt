/*
 * Mine-screen view model on the shared base class; getSelectResult reads a switch flag, true when
 * unset.
 */
package com.bririvik.fqsa.mine

import android.app.Application
import com.welsalia.base.ktx.spGetBoolean
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    override fun gotoLogin() {
        super.gotoLogin()
    }

    fun getSelectResult(type: String): Boolean {
        return app.spGetBoolean(type, true)
    }

}
