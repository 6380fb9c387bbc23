/*
 * Shows the account page, whose back button goes through HomeClickListener, and offers a confirm
 * dialog for leaving the account. showLogoutDialog builds a fresh dialog on each call and hands
 * its binding an AccountConfirmViewModel. The message and button text are chosen by isLogoutMode
 * when the action runs, and dismissing the dialog clears the mode.
 */
package com.bririvik.fqsa.module.mine.account

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.bririvik.fqsa.R
import com.bririvik.fqsa.databinding.DialogCommonConfirmBinding
import com.bririvik.fqsa.databinding.FragmentAccountManageBinding
import com.bririvik.fqsa.module.base.MYBaseFragment
import com.bririvik.fqsa.module.home.HomeClickListener
import com.rainy.dialog.CommonBindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class AccountManageFragment : MYBaseFragment<FragmentAccountManageBinding, AccountManageViewModel>() {
    private val accountManageViewModel: AccountManageViewModel by viewModel()
    /**
     * Chooses the account-deletion wording over the logout wording. The dismiss listener sets
     * it back to false, so it must be set again before each deletion prompt.
     */
    var isLogoutMode = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)

        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = accountManageViewModel
        binding.back.setOnClickListener(HomeClickListener(this, 3))
    }

    fun showLogoutDialog(view: View) {
        CommonBindDialog<DialogCommonConfirmBinding>()
            .apply {
                setLayout(R.layout.dialog_common_confirm)
                // Example: isLogoutMode true gives the 注销 button and the warning that all account
                // data will be lost; false gives 退出 and a plain exit question. The fragment and
                // the dialog builder are passed in too.
                setAction { binding, dialog ->
                    binding.viewModel =
                        AccountConfirmViewModel(dialog, this@AccountManageFragment, this,
                            if (isLogoutMode) "是否确认注销该账号，注销后该账号所有信息将丢失" else "是否确认退出当前账号？",
                            if (isLogoutMode) "注销" else "退出")
                }
                setDialogDismissListener {
                    isLogoutMode = false
                }
                // A back press or a touch outside closes the dialog, which sits centered at full
                // width over a light 0.2 dim.
                isCancelable = true
                setCanceledOnTouchOutside(true)
                setGravity(Gravity.CENTER)
                widthScale = 1f
                setDimAmount(0.2f)
            }.show(this@AccountManageFragment)
    }

    override fun getViewModel(): AccountManageViewModel {
        return accountManageViewModel
    }

    override fun isBindingEnabled(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
