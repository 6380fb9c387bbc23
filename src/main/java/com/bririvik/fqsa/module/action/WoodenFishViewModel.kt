/*
 * Declares no members; it only passes the Application on to MYBaseViewModel.
 */
package com.bririvik.fqsa.module.action

import android.app.Application

import com.bririvik.fqsa.module.base.MYBaseViewModel

class WoodenFishViewModel(app: Application) : MYBaseViewModel(app) {}
