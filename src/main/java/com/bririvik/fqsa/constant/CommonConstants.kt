/*
 * Maps each distribution channel name to the goods ID it sells; a channel missing from the map
 * gets null.
 */
package com.bririvik.fqsa.constant

object CommonConstants {

    /**
     * 不同渠道购买的商品ID
     */
    val SaleGoodIdMap = mapOf(
        Pair("xiaomi", 865L),
        Pair("vivo", 869L),
        Pair("oppo", 868L),
        Pair("qq", 867L),
        Pair("huawei", 866L),
        Pair("test", 855L)
    )

}
