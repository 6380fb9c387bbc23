// Stand-in for the maker's main screen (com.welsalia.common.module.main.AhzyMainActivity), which no
// registry serves. It shows the app's activity_main layout through its data binding; the app's
// subclass gives the view model.
package com.welsalia.common.module.main

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.base.AhzyViewModel

abstract class AhzyMainActivity : BaseVMActivity<ViewBinding, BaseViewModel>() {

    @SuppressLint("DiscouragedApi")
    override fun createViewBinding(): ViewBinding {
        val layoutId = resources.getIdentifier("activity_main", "layout", packageName)
        return DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, null, false)
    }

    abstract override fun getViewModel(): BaseViewModel

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if ((getViewModel() as? AhzyViewModel)?.isBackPressEnabled == false) {
            moveTaskToBack(true)
        } else {
            super.onBackPressed()
        }
    }
}
