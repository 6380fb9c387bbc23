/*
 * View model for the guide screen; it adds no members.
 */
package com.bririvik.fqsa.module.guide

import android.app.Application
import com.bririvik.fqsa.module.base.MYBaseViewModel

class GuideViewModel(app: Application) : MYBaseViewModel(app)
