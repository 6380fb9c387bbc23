// Stand-in for the maker's "mine" page (com.welsalia.common.module.mine.AhzyMineFragment), which no
// registry serves: the click handlers its layout calls, with the maker's default routes.
package com.welsalia.common.module.mine

import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.AhzyCommon
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment

abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>() {

    override fun onResume() {
        super.onResume()
        mViewModel.oUser.value = AhzyCommon.getCurrentUser(requireContext())
    }

    /** Opens the membership purchase; the app's subclass knows its page. */
    open fun gotoBuyVip() {}

    open fun onClickLogin(view: View) {
        if (!AhzyCommon.isLogin(requireContext())) mViewModel.gotoLogin()
    }

    open fun onClickVip(view: View) {
        when {
            !AhzyCommon.isLogin(requireContext()) -> mViewModel.gotoLogin()
            !AhzyCommon.isVip(requireContext()) -> gotoBuyVip()
        }
    }

    open fun onClickFeedback(view: View) {
        FeedbackFragment.start(this)
    }

    open fun onClickAccountSetting(view: View) {
        AccountSettingFragment.start(this)
    }

    /** "Contact us", agreement and privacy rows: the app's subclass supplies their pages. */
    open fun onClickContact(view: View) {}

    open fun onClickAgreement(view: View) {}

    open fun onClickPolicy(view: View) {}
}
