/*
 * Opens a login screen built on a shared base activity, passing the allowed login channels as
 * their enum names under the "login_channel_list" extra. Once the screen is created, it binds
 * itself and its view model into the layout and gives the base class its user text view.
 */
package com.bririvik.fqsa.login

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.bririvik.fqsa.databinding.LoginActivityBinding

class LoginActivity : AhzyLoginActivity<LoginActivityBinding>() {

    companion object {
        /**
         * Throws before any intent is built if the list is empty. The default channel list is sent
         * as ["WECHAT", "QQ"].
         */
        fun start(any: Any, loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)) {
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            IntentStarter.create(any).withRequestCode(1102)
                .withData("login_channel_list", loginTypeList.map { it.name })
                .startActivity(LoginActivity::class.java)
        }

        /**
         * Same check and extras as start, but FLAG_ACTIVITY_NEW_TASK is also added to the intent.
         */
        fun startNewTask(any: Any, loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)) {
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            IntentStarter.create(any).withRequestCode(1102).withFlag(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withData("login_channel_list", loginTypeList.map { it.name })
                .startActivity(LoginActivity::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    override fun getUserTextView(): TextView {
        return mViewBinding.tvUser
    }

}
