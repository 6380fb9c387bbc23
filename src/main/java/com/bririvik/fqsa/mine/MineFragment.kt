/*
 * Drives the account page. Its click handlers check login and VIP status through AhzyLib before
 * opening login, feedback, account settings, purchase or report screens. Toggle switches flip
 * booleans stored through spGetBoolean and spPutCommit. Its own view model comes from Koin, while
 * MainViewModel is shared with the host activity so that tomato toggles can post to it.
 */
package com.bririvik.fqsa.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import com.welsalia.base.ktx.spGetBoolean
import com.welsalia.base.ktx.spPutCommit
import com.welsalia.base.ktx.toast
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.bririvik.fqsa.R
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.databinding.MineFragmentBinding
import com.bririvik.fqsa.home.MainViewModel
import com.bririvik.fqsa.login.LoginActivity
import com.bririvik.fqsa.report.MainReportActivity
import com.bririvik.fqsa.vip.VipFragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的
 */
class MineFragment : AhzyMineFragment<MineFragmentBinding, MineViewModel>() {

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(MineFragment::class.java)
        }
    }

    override val mViewModel by viewModel<MineViewModel>()

    /**
     * Scoped to the host activity rather than to this fragment, so the activity and its fragments
     * share one instance. It is lazy because requireActivity() throws before the fragment is
     * attached.
     */
    val mMainViewModel by lazy {
        ViewModelProviders.of(requireActivity())[MainViewModel::class.java]
    }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun gotoBuyVip() {
        VipFragment.start(this)
    }

    override fun onClickLogin(view: View) {
        view.setTouchFeedBack()
        if (!AhzyLib.userIsLogin(requireContext())) {
            LoginActivity.start(this)
        }
    }

    override fun onClickFeedback(view: View) {
        FeedbackFragment.start(this)
    }

    override fun onClickAccountSetting(view: View) {
        // Account settings need a logged-in user. Otherwise a 未登录 ("not logged in") toast appears
        // and nothing opens.
        if (!AhzyLib.userIsLogin(requireContext())) {
            toast("未登录")
            return
        }
        AccountSettingFragment.start(this)
    }

    override fun onClickVip(view: View) {
        view.setTouchFeedBack()
        // Login here is judged by the view model's user being null, not by AhzyLib. Logged-in
        // users without VIP go to purchase, and VIP users go to the report screen.
        if (mViewModel.oUser.value == null) {
            LoginActivity.start(this)
        } else {
            if (!AhzyLib.userIsVip(requireContext())) {
                gotoBuyVip()
            } else {
                context?.startActivity(Intent(context, MainReportActivity::class.java))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    /**
     * Flips the flag stored under type, which defaults to true when unset. A first tap reads true,
     * stores false and shows switch_no_select. The next tap reads false, stores true and shows
     * switch_select.
     */
    fun onClickSelect(image: View, type: String) {
        val result = spGetBoolean(type, true)
        if (result != null) {
            spPutCommit(type, !result)
            if (!result) {
                (image as ImageView).setImageResource(R.mipmap.switch_select)
            } else {
                (image as ImageView).setImageResource(R.mipmap.switch_no_select)
            }
        }
        // Only these two keys notify MainViewModel, and they post true whatever the new setting
        // is.
        if (type == "sp_show_red_tomato" || type == "sp_show_blue_tomato") {
            mMainViewModel.showTomato.postValue(true)
        }
        image.setTouchFeedBack()
    }
}
