// Stand-in for the maker's SDK facade (com.welsalia.common.CommonSdk), which no registry serves.
// Answers from the one login and membership state in AhzyCommon.
package com.welsalia.common

import android.content.Context
import com.welsalia.common.data.bean.User

object CommonSdk {

    @JvmStatic
    fun isLogin(context: Context?): Boolean = AhzyCommon.isLogin(context)

    @JvmStatic
    fun isVip(context: Context?): Boolean = AhzyCommon.isVip(context)

    @JvmStatic
    fun getLoginInfo(context: Context?): User? = AhzyCommon.getUserInfo(context)
}
