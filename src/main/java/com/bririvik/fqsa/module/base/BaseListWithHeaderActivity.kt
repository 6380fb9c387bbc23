/*
 * Base for list activities that share one layout with an app bar. initViews is final: after the
 * parent's list setup, it adds the subclass's header view to the toolbar layout if there is one,
 * then registers an offset listener built from this activity.
 */
package com.bririvik.fqsa.module.base

import android.os.Bundle
import android.view.View
import listener.AppBarOffsetListener
import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.bririvik.fqsa.databinding.ActivityBaseListWithHeaderBinding

abstract class BaseListWithHeaderActivity<VM : BaseListViewModel<T>, T> :
    BaseListActivity<ActivityBaseListWithHeaderBinding, VM, T>() {

    abstract fun getHeaderView(): View?

    final override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        val headerView = getHeaderView()
        if (headerView != null) {
            binding.toolbarLayout.addView(headerView)
        }

        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this@BaseListWithHeaderActivity))
    }
}
