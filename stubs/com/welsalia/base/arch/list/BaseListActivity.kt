// Stand-in for the maker's list-screen base (com.welsalia.base.arch.list.BaseListActivity), which no
// registry serves.
package com.welsalia.base.arch.list

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity

abstract class BaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMActivity<VB, VM>()
