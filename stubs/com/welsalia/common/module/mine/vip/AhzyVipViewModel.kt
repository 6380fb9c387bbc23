// Stand-in for the maker's membership-purchase view model (com.welsalia.common.module.mine.vip.AhzyVipViewModel),
// which no registry serves. Billing is a plain stand-in: there is no billing service, so there are
// no goods to offer and nothing is ever bought.
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    /** The goods on offer (none without a billing service). */
    val goods = MutableLiveData<List<GoodInfoWrap>>(emptyList())

    @JvmField
    val oSelectGood = MutableLiveData<GoodInfoWrap?>()

    @JvmField
    val oPayChannel = MutableLiveData(PayChannel.WEPAY)

    fun getOSelectGood(): MutableLiveData<GoodInfoWrap?> = oSelectGood

    fun getOPayChannel(): MutableLiveData<PayChannel> = oPayChannel

    fun getApp(): Application = getApplication()

    /** The billing service's goods group of this app. */
    open fun getGoodGroupId(): String = ""

    /** Whether buying needs a signed-in user. */
    open fun goodInfoNeedLogin(): Boolean = true

    /** Opens sign-in; the app's subclass knows its login screen. */
    open fun gotoLogin() {}

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    fun selectGood(good: GoodInfoWrap) {
        oSelectGood.value?.select?.set(false)
        good.select.set(true)
        oSelectGood.value = good
    }

    /** Hands the membership-agreement text to [callback] once the billing service sends it (never here). */
    fun loadProtocolText(callback: (String) -> Unit) {}
}
