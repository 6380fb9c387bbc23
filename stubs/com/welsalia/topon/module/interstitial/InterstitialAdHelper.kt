// Stand-in for the maker's TopOn interstitial ads (com.welsalia.topon.module.interstitial.InterstitialAdHelper),
// which no registry serves. Ads are a plain stand-in: it shows nothing.
package com.welsalia.topon.module.interstitial

import android.app.Activity
import com.welsalia.topon.module.common.PageStateProvider

class InterstitialAdHelper(
    private val activity: Activity,
    private val pageStateProvider: PageStateProvider,
    private val listener: Any?
) {

    /** Loads and shows the interstitial of [placementId] at [width] px; there is no ad service, so nothing shows. */
    fun autoShow(placementId: String, width: Int, extra: Any?) {}

    fun release() {}
}
