/*
 * Empty view model for the rest countdown screen, adding nothing to MYBaseViewModel.
 */
package com.bririvik.fqsa.module.home

import android.app.Application
import com.bririvik.fqsa.module.base.MYBaseViewModel

class RestCountDownViewModel(app: Application): MYBaseViewModel(app)
