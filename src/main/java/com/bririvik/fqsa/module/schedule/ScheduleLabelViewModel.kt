/*
 * An empty view model that takes the Application and inherits everything from MYBaseViewModel.
 */
package com.bririvik.fqsa.module.schedule

import android.app.Application
import com.bririvik.fqsa.module.base.MYBaseViewModel

class ScheduleLabelViewModel(app: Application): MYBaseViewModel(app) {

}
