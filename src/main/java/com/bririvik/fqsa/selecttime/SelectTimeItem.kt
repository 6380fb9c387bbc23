/*
 * Holds one picker row: type 1 is a time entry and -1 a blank padding row. equals and hashCode
 * include the mutable select flag, so an item's hash changes when it is selected.
 */
package com.bririvik.fqsa.selecttime

data class SelectTimeItem(
    val type:Int,
    val time: String,
    var select: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectTimeItem) return false
        if (type != other.type) return false
        if (time != other.time) return false
        if (select != other.select) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + time.hashCode()
        result = 31 * result + (if (select) 1 else 0)
        return result
    }


}
