/*
 * Abstract list view model that adds nothing to its parent.
 */
package com.bririvik.fqsa.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
