/*
 * A splash screen that shows no splash items and routes onward once navigateNext runs. Unless
 * skipNext is set, it reads the stored "guide_show" flag. On the first launch it sets the flag,
 * opens GuideFragment and inserts seven default labels on a background coroutine. On later
 * launches it opens MainActivity. The activity finishes in every case, and onCreate makes the
 * status bar translucent in light mode.
 */
package com.bririvik.fqsa.module.splash

import android.os.Bundle
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.AhzySplashActivity
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.guide.GuideFragment
import com.bririvik.fqsa.module.main.MainActivity
import app.database.DatabaseHolder
import app.database.Label
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import preference.PreferenceUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class SplashActivity : AhzySplashActivity() {

    /**
     * Empty, so getSplashItems always returns no items.
     */
    private val splashItems = listOf<AhzySplashActivity.SplashItem>()

    override fun getSplashItems(): List<AhzySplashActivity.SplashItem> {
        return splashItems
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {

    }

    override fun navigateNext() {
        if (!skipNext) {
            val guideShow = PreferenceUtil.getBoolean(this, "guide_show", false)
            if (!guideShow) {
                // The flag is stored before the guide opens, so only the first launch sees the
                // guide.
                PreferenceUtil.put(this, "guide_show", true)
                IntentBuilder.startFragment(IntentBuilder(this), GuideFragment::class.java)
                // 首次启动时写入默认标签
                GlobalScope.launch(Dispatchers.IO) {
                    val list = mutableListOf(
                        Label(1, "专注", false),
                        Label(2, "学习", false),
                        Label(3, "工作", false),
                        Label(4, "阅读", false),
                        Label(5, "健身", false),
                        Label(6, "干饭", false),
                        Label(7, "午休", false)
                    )
                    // GlobalScope is not tied to this activity, so the insert can keep running
                    // after finish below.
                    DatabaseHolder.dataBase.labelDao().insertAll(list)
                }
            } else {
                MainActivity.MainLauncher.launchMain(this, true)
            }
        }
        // Runs whether or not skipNext is set.
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }


}
