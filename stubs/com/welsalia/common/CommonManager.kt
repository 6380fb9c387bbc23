// Stand-in for the maker's account manager (com.welsalia.common.CommonManager), which no registry serves.
// Answers from the one login and membership state in AhzyCommon.
package com.welsalia.common

import android.content.Context
import com.welsalia.common.data.bean.User

object CommonManager {

    @JvmStatic
    fun getUserInfo(context: Context?): User? = AhzyCommon.getUserInfo(context)

    /** Paid content is open to a signed-in member only. */
    @JvmStatic
    fun canAccess(context: Context?): Boolean = AhzyCommon.isLogin(context) && AhzyCommon.isVip(context)
}
