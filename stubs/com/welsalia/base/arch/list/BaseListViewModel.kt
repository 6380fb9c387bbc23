// Stand-in for the maker's list view-model base (com.welsalia.base.arch.list.BaseListViewModel),
// which no registry serves.
package com.welsalia.base.arch.list

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app)
