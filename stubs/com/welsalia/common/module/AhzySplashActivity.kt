// Stand-in for the maker's splash screen (com.welsalia.common.module.AhzySplashActivity), which no
// registry serves. It shows getLayoutId(); there is no splash ad, so the splash closes at once:
// onSplashClosed(), which by default goes on with navigateNext().
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

abstract class AhzySplashActivity : AppCompatActivity() {

    /** A page of the maker's splash; this stand-in shows none. */
    class SplashItem

    abstract fun getLayoutId(): Int

    open fun getSplashItems(): List<SplashItem> = emptyList()

    /** The splash-ad position; there is no ad service. */
    open fun getPlacementId(): String = ""

    /** True when the splash was opened on the app's return from the background (by the ad SDK, which is absent). */
    val isHotLaunch: Boolean = false

    /** Whether the splash only closes, without going on to the next screen. */
    val skipNext: Boolean
        get() = isHotLaunch

    open fun initView() {}

    open fun navigateNext() {
        finish()
    }

    open fun onSplashClosed() {
        navigateNext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(getLayoutId())
        initView()
        Handler(Looper.getMainLooper()).post {
            if (!isFinishing) onSplashClosed()
        }
    }
}
