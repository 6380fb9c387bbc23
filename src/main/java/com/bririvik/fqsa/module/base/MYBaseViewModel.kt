/*
 * Open base view model that adds nothing to its parent.
 */
package com.bririvik.fqsa.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

open class MYBaseViewModel(app: Application) : BaseViewModel(app)
