/*
 * Base for view-binding fragments that sets a light status bar, can pad the root view below the
 * status bar, and reports through PageStateProvider whether it is in the foreground. The page
 * state flips in onResume and onPause, so it reads FOREGROUND only while the fragment is resumed
 * and BACKGROUND before the first resume.
 */
package com.bririvik.fqsa.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.common.PageStateProvider
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>(), PageStateProvider {

    @JvmField
    var mPageState: PageState = PageState.BACKGROUND

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNeedPaddingTop()) {
            // Top padding equals the status bar height; left, right and bottom padding are reset
            // to zero, replacing any padding set in the layout.
            getView()?.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(requireContext()), 0, 0)
        }
    }

    open fun isNeedPaddingTop(): Boolean = false

    override fun getPageState(): PageState {
        return mPageState
    }

    override fun onResume() {
        super.onResume()
        mPageState = PageState.FOREGROUND

    }

    override fun onPause() {
        super.onPause()
        mPageState = PageState.BACKGROUND
    }
}
