package com.bririvik.fqsa

/**
 * backGround and height are constructor vars, so changing them after creation also changes equals
 * and hashCode.
 */
data class ReportItem(val type: String, val time: Long, val ratio: Int, var backGround: Int, var height: Int = 0) {
    /** Colour of the texts ("#rrggbb"), the ring slice colour and the bar width in px. */
    var textColor: String = ""
    var bgColor: Int? = null
    var width: Int = 0

    constructor(
        type: String, time: Long, ratio: Int, backGround: Int, textColor: String, bgColor: Int? = null, width: Int = 0
    ) : this(type, time, ratio, backGround) {
        this.textColor = textColor
        this.bgColor = bgColor
        this.width = width
    }
}
