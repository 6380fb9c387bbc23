/*
 * One selectable time entry: a type code, time text and mutable selection flag.
 */
package com.bririvik.fqsa.module.selecttime

data class SelectTimeItem(
    val type: Int,
    val time: String,
    var select:Boolean = false
)
