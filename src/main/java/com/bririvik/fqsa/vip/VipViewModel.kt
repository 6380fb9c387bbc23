/*
 * Gives the VIP page its from-guide flag, a repeating one-hour countdown and a channel-specific
 * product group id. It also sends login requests to LoginActivity in a new task.
 */
package com.bririvik.fqsa.vip

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.ktx.spGetLong
import com.welsalia.base.ktx.spPutApply
import com.google.gson.reflect.TypeToken
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bririvik.fqsa.login.LoginActivity
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent
import java.util.Calendar

class VipViewModel(
    app: Application,
    bundle: Bundle,
) : AhzyVipViewModel(app) {

    /**
     * 是否是从引导页进入的支付界面
     */
    val mFromGuide = bundle.getBoolean("from_guide")

    /**
     * Holds the milliseconds left in the current hour, set once in init.
     */
    val mLeftTime = MutableLiveData(0L)

    init {
        // One-hour countdown that repeats from the first time the page was opened
        val start = app.spGetLong("sp_vip_count_down_start")
        // The first visit stores the current time and starts just under an hour. Later visits take
        // the elapsed time modulo one hour: for example, 1.5 h elapsed leaves 3600000 - 1800000 =
        // 1800000 ms, and an exact multiple of an hour gives the full 3600000.
        mLeftTime.value = if (start == 0L) {
            app.spPutApply("sp_vip_count_down_start", Calendar.getInstance().timeInMillis)
            3599999L
        } else {
            3600000L - ((Calendar.getInstance().timeInMillis - start) % 3600000L)
        }
    }

    companion object {}

    override fun getGoodGroupId(): String {
        // The embedded JSON is parsed into a channel-to-id map on every call. The two !! operators
        // throw if parsing yields null or if the current channel has no entry.
        return KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            .adapter<Map<String, String>>(object : TypeToken<Map<String, String>>() {}.type)
            .fromJson("{\"test\":\"1665636122497134593\", \"xiaomi\":\"1668568455256862721\", \"oppo\":\"1668566488455442433\", \"vivo\":\"1668568316186324994\", \"huawei\":\"1668568420121178113\", \"baidu\":\"1613783175031480321\", \"qq\":\"1668568506683224065\"}")!![AhzyLib.getUmengChannel(getApp())]!!
    }


    override fun goodInfoNeedLogin(): Boolean = false

    override fun gotoLogin() {
        LoginActivity.startNewTask(getApp())
    }

}
