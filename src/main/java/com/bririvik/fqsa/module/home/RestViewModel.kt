package com.bririvik.fqsa.module.home

import android.app.Application
import com.bririvik.fqsa.module.base.MYBaseViewModel

/**
 * Holds no state. It fills the view model type of RestFragment.
 */
class RestViewModel(app: Application) : MYBaseViewModel(app)
