// Stand-in for the maker's older SDK entry (com.welsalia.common.AhzyLib), which no registry serves.
// User, login and member look-ups answer from the one state in AhzyCommon.
package com.welsalia.common

import android.content.Context
import android.content.pm.PackageManager
import com.welsalia.common.data.bean.User

object AhzyLib {

    @JvmStatic
    fun getUserInfo(context: Context?): User? = AhzyCommon.getUserInfo(context)

    @JvmStatic
    fun userIsLogin(context: Context?): Boolean = AhzyCommon.isLogin(context)

    @JvmStatic
    fun userIsVip(context: Context?): Boolean = AhzyCommon.isVip(context)

    /** The distribution channel, from the manifest's UMENG_CHANNEL meta-data ("" when absent). */
    @JvmStatic
    fun getUmengChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
    }
}
