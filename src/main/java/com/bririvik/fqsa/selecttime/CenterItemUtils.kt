package com.bririvik.fqsa.selecttime

object CenterItemUtils {

    /**
     * Returns the item with the smallest differ. Because of <=, a tie goes to the later item. An
     * empty list throws.
     */
    fun getMinDifferItem(itemHeights: List<CenterViewItem>): CenterViewItem {
        var resultItem = itemHeights[0]
        for (i in itemHeights.indices) {
            if (itemHeights[i].differ <= resultItem.differ) {
                resultItem = itemHeights[i]
            }
        }
        return resultItem
    }

    class CenterViewItem(var position: Int, var differ: Int)
}
