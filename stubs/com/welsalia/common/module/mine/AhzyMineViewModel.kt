// Stand-in for the maker's "mine" view model (com.welsalia.common.module.mine.AhzyMineViewModel),
// which no registry serves. oUser holds the signed-in user from AhzyCommon (null: nobody).
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyCommon
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyMineViewModel(val app: Application) : AhzyViewModel(app) {

    val oUser: MutableLiveData<User?> = MutableLiveData(AhzyCommon.getCurrentUser(app))

    /** Opens sign-in; the app's subclass knows its login screen. */
    open fun gotoLogin() {}
}
