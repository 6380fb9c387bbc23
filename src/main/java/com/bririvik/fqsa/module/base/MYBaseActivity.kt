/*
 * Base activity for view-model screens. onCreate is final, so subclasses cannot override it, and
 * it switches the status bar to light mode after the parent's onCreate.
 */
package com.bririvik.fqsa.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

    }

}
