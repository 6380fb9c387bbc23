/*
 * Empty view model with no state of its own, supplied to the activity through the Koin viewModel
 * delegate.
 */
package com.bririvik.fqsa.selecttime

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

class SelectTimeViewModel(application: Application) : BaseViewModel(application)
