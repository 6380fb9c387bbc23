/*
 * Base list fragment whose onPause is final, so subclasses cannot override it. Both lifecycle
 * overrides only delegate to super.
 */
package com.bririvik.fqsa.module.base

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {
    final override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
