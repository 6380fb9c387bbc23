/*
 * Login screen built on AhzyLoginActivity that binds itself and its view model into the layout and
 * gives the base class the user text view. LoginLauncher opens it with request code 1102 and
 * passes the login channels as their enum names under "login_channel_list".
 */
package com.bririvik.fqsa.module.login

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.bririvik.fqsa.databinding.LoginActivityBinding

class LoginActivity : AhzyLoginActivity<LoginActivityBinding>() {

    /**
     * The base setup runs first, then the binding gets this page and the view model for its layout
     * expressions.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        getViewBind().page = this
        getViewBind().viewModel = getViewModel()
    }

    override fun getUserTextView(): TextView {
        return getViewBind().tvUser
    }


    object LoginLauncher {
        fun launchLogin(context: Any) {
            // Offers WeChat, then QQ.
            launchLogin(context, DEFAULT_INDEX, listOf(LoginChannel.WECHAT, LoginChannel.QQ))
        }

        /**
         * An Application context has no task of its own, so this path adds FLAG_ACTIVITY_NEW_TASK.
         * An empty list throws before anything starts.
         */
        fun launchLoginWithChannels(context: Application, loginTypeList: List<LoginChannel>) {
            if (loginTypeList.isEmpty()) {   //必须至少显示一种登录方式
                throw Exception("loginTypeList must not empty")
            }
            IntentBuilder(context)
                .activityForResult(1102)
                .putExtras("login_channel_list", loginTypeList.map { it.name })
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .startActivity<LoginActivity>()
        }

        /**
         * @param indexDefault 默认登录方式
         * @param loginTypeList 显示登录方式列表
         */
        private fun launchLogin(
            context: Any,
            indexDefault: Int,
            loginTypeList: List<LoginChannel>
        ) {
            // This path accepts any context and adds no task flag.
            if (loginTypeList.isEmpty()) {   //必须至少显示一种登录方式
                throw Exception("loginTypeList must not empty")
            }
            IntentBuilder(context)
                .activityForResult(1102)
                .putExtras("login_channel_list", loginTypeList.map { it.name })
                .startActivity<LoginActivity>()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
