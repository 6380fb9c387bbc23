/*
 * Backs the logout confirmation on the account page: title and cancel text are fixed, message and
 * confirm text come from the caller. Confirm dismisses, runs AhzyCommon.logout through the
 * fragment's view model, then posts UserLogoutEvent and closes the page on success or shows a
 * toast on failure.
 */
package com.bririvik.fqsa.module.mine.account

import android.app.Dialog
import com.welsalia.common.AhzyCommon
import com.bririvik.fqsa.databinding.DialogCommonConfirmBinding
import com.rainy.dialog.CommonBindDialog
import confirm.CommonConfirmViewModel
import event.UserLogoutEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastUtil

class AccountConfirmViewModel(
    private val dialog: Dialog?,
    private val fragment: AccountManageFragment,
    private val bindDialog: CommonBindDialog<DialogCommonConfirmBinding>,
    content: String,
    confirmText: String,
) : CommonConfirmViewModel("温馨提示", content, "取消", confirmText) {

    override fun onConfirm() {
        // The dialog is dismissed before the request starts, so it closes whichever of the later
        // blocks runs.
        dialog?.dismiss()
        fragment.getViewModel().execute {
            AhzyCommon.logout()
        }.onSuccess {
            // 通知用户状态改变
            EventBus.getDefault().post(UserLogoutEvent())
            // The logout event is posted before the page closes, so listeners see the state change
            // first.
            fragment.onToolbarBackPress()
        }.onError {
            // On failure no event is posted and the page stays open.
            ToastUtil.show(fragment, "退出失败，请稍后再试")
        }
    }

    override fun onCancel() {
        dialog?.dismiss()
    }
}
