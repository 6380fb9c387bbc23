/*
 * Picks the item with the smallest differ; on ties the later item wins because of <=, and an empty
 * list throws at items[0].
 */
package com.bririvik.fqsa.selecttime

object CenterItemUtils {

    fun getMinDifferItem(items: List<CenterViewItem>): CenterViewItem {
        var resultItem = items[0]
        for (i in items.indices) {
            if (items[i].differ <= resultItem.differ) {
                resultItem = items[i]
            }
        }
        return resultItem
    }

    class CenterViewItem(var position: Int, var differ: Int)
}
