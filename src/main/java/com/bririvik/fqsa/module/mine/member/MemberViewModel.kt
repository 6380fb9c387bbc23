/*
 * Holds the member screen's state: the from_guide flag from its Bundle, three banner image
 * resources, and a login route limited to two channels.
 */
package com.bririvik.fqsa.module.mine.member

import android.app.Application
import android.os.Bundle
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bririvik.fqsa.R
import com.bririvik.fqsa.module.login.LoginActivity

class MemberViewModel(app: Application, bundle: Bundle) : AhzyVipViewModel(app) {

    /**
     * Defaults to false when the key is absent.
     */
    val fromGuide = bundle.getBoolean("from_guide")


    val bannerImageResIds = listOf(
        R.mipmap.img_banner_01,
        R.mipmap.img_banner_02,
        R.mipmap.img_banner_03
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
