/*
 * Gives every app view model one shared base over AhzyViewModel, built from an Application.
 */
package com.bririvik.fqsa.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class AppBaseViewModel(app: Application) : AhzyViewModel(app)
