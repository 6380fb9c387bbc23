/*
 * Lets a fragment ask its host to allow or block swiping, or to finish.
 */
package com.bririvik.fqsa.home2

interface FragmentCallBack {

    fun enableScroll()

    fun disableScroll()

    fun fragmentFinish()

}
