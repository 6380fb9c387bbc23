// Stand-in for the maker's goods bean (com.welsalia.common.data.bean.GoodInfo), which no registry serves.
package com.welsalia.common.data.bean

data class GoodInfo(
    val name: String? = null,
    /** The corner badge text; empty for none. */
    val angleCopy: String? = null,
    val originalPrice: Double = 0.0,
    val realPrice: Double = 0.0
)
