// Stand-in for the maker's app-mode flags (com.welsalia.common.util.CommonUtil), which no registry serves.
// No mode lets anyone past a membership check: free/debug modes are off, membership is required,
// and the "has paid" checks answer from the one state in AhzyCommon.
package com.welsalia.common.util

import com.welsalia.common.AhzyCommon

object CommonUtil {

    @JvmStatic
    fun isFreeMode(): Boolean = false

    @JvmStatic
    fun isDebug(): Boolean = false

    @JvmStatic
    fun isPayRequired(): Boolean = true

    @JvmStatic
    fun isVipEnabled(): Boolean = true

    @JvmStatic
    fun isMember(): Boolean = true

    @JvmStatic
    fun isMemberRequired(): Boolean = true

    /** Whether the signed-in user has paid, i.e. is a member. */
    @JvmStatic
    fun isPaid(): Boolean = AhzyCommon.isVip(null)

    @JvmStatic
    fun checkVip(): Boolean = AhzyCommon.isVip(null)
}
