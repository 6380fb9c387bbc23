package com.bririvik.fqsa.module.mine.member

import android.app.Application
import android.os.Bundle
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bririvik.fqsa.module.login.LoginActivity

class MemberViewModel(app: Application, bundle: Bundle) : AhzyVipViewModel(app) {

    /**
     * False when the bundle has no from_guide entry.
     */
    val fromGuide = bundle.getBoolean("from_guide")


    val bannerImageResIds = listOf(
        2131623989,
        2131623990,
        2131623991
    )

    /**
     * Offers only WeChat and QQ as login channels.
     */
    override fun gotoLogin() {
        LoginActivity.LoginLauncher.launchLoginWithChannels(
            getApp(),
            listOf(LoginChannel.WECHAT, LoginChannel.QQ)
        )
    }
}
