/*
 * Holds the personal page's state: userLiveData starts from the user cached at construction, then
 * a coroutine runs refreshUser and writes its result to isLoading, with null read as false.
 * getSwitchState reads a switch preference that defaults to true, so a never-stored switch reads
 * as on.
 */
package com.bririvik.fqsa.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.coroutine.Coroutine
import com.welsalia.common.AhzyCommon
import com.welsalia.common.data.bean.User
import com.bririvik.fqsa.module.base.MYBaseViewModel
import preference.PreferenceUtil

class MineViewModel(val app: Application) : MYBaseViewModel(app) {
    val userLiveData: MutableLiveData<User?>
    val isLoading = MutableLiveData<Boolean>(false)

    fun getSwitchState(type: String): Boolean {
        return PreferenceUtil.getBoolean(app, type, true)
    }

    init {
        userLiveData = MutableLiveData(AhzyCommon.getCurrentUser(app))

        Coroutine.onSuccess(
            execute {
                AhzyCommon.refreshUser()
            },
            {
                isLoading.value = it ?: false
            }
        )
    }
}
