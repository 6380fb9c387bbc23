/*
 * View model for the account page; it adds nothing to MYBaseViewModel.
 */
package com.bririvik.fqsa.module.mine.account

import android.app.Application
import com.bririvik.fqsa.module.base.MYBaseViewModel

class AccountManageViewModel(app: Application) : MYBaseViewModel(app)
