// Stand-in for the maker's sign-in screen (com.welsalia.common.module.wechatlogin.AhzyLoginActivity),
// which no registry serves. Sign-in is a plain stand-in: there is no WeChat or QQ SDK, so nobody is
// signed in here and the screen returns RESULT_CANCELED.
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.module.base.AhzyViewModel

abstract class AhzyLoginActivity<VB : ViewBinding> : BaseVMActivity<VB, AhzyViewModel>() {

    /** The line of the page that carries the user agreement. */
    abstract fun getUserTextView(): TextView

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
    }
}
