/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.bririvik.fqsa.action

import android.app.Application

import com.welsalia.base.arch.BaseViewModel

class GiveUpViewModel(application: Application) : BaseViewModel(application) {


}
