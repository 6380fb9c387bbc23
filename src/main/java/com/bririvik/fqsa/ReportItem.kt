package com.bririvik.fqsa

/**
 * backGround and height are constructor vars, so changing them after creation also changes equals
 * and hashCode.
 */
data class ReportItem(val type: String, val time: Long, val ratio: Int, var backGround: Int, var height: Int = 0)
