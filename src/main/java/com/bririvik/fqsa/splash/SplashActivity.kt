/*
 * Splash screen whose close callback decides where a cold launch goes next; onCreate only makes
 * the status bar translucent with light-mode icons. On a cold launch the stored guide_show flag
 * chooses between the main screen and the first-run guide. The first-run branch also sets that
 * flag and seeds the label table in the background. Hot launches skip navigation, and every path
 * ends by finishing this activity.
 */
package com.bririvik.fqsa.splash

import android.os.Bundle
import com.welsalia.base.ktx.spGetBoolean
import com.welsalia.base.ktx.spPutCommit
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import com.bririvik.fqsa.R
import com.bririvik.fqsa.database.DBManager
import app.database.Label
import com.bririvik.fqsa.module.guide.GuideFragment
import com.bririvik.fqsa.home2.MainActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SplashActivity : AhzySplashActivity() {

    private val mPageStateProvider = object : PageStateProvider {
        override fun getPageState(): PageState = PageState.BACKGROUND
    }

    override fun getPlacementId(): String = "YOUR_TOPON_PLACEMENT_ID"

    override fun onSplashClosed() {
        // On a hot launch no screen is started, so the user returns to whatever was already under
        // the splash; only finish runs.
        if (!isHotLaunch) {
            if (spGetBoolean("guide_show"))
                MainActivity.start(this, true)
            else {
                // The flag is written before the guide opens, so the guide and the label seeding
                // below run only while it is unset.
                spPutCommit("guide_show", true)
                IntentStarter.create(this).startFragment(GuideFragment::class.java)
                // First launch: seed the default labels
                GlobalScope.launch(Dispatchers.IO) {
                    // Seven default labels with fixed ids 1 to 7 are inserted on the IO
                    // dispatcher, and the guide is started without waiting for the insert.
                    val list = mutableListOf<Label>(
                        Label(1, "专注"),
                        Label(2, "学习"),
                        Label(3, "工作"),
                        Label(4, "阅读"),
                        Label(5, "健身"),
                        Label(6, "干饭"),
                        Label(7, "午休"),
                    )
                    DBManager.dataBase.labelDao().insertAll(list)
                }
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private var mInterstitialAdHelper: InterstitialAdHelper? = null

    override fun onDestroy() {
        super.onDestroy()
        mInterstitialAdHelper?.release()
        mInterstitialAdHelper = null
    }

    override fun getLayoutId(): Int = R.layout.layout_splash
}
