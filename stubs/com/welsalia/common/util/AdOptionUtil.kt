// Stand-in for the maker's ad switches (com.welsalia.common.util.AdOptionUtil), which no registry
// serves. There is no ad service: no ad position is on.
package com.welsalia.common.util

object AdOptionUtil {

    @JvmStatic
    fun adIsShow(position: String): Boolean = false
}
