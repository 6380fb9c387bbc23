/*
 * Holds an Int image value, a title and a subtitle.
 */
package com.bririvik.fqsa.action

data class RestSource(
    val img:Int,
    val title:String,
    val subTitle:String,

)
