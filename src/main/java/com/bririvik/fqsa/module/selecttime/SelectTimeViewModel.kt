/*
 * Supplies the picker screen with a prop index and the six drawable ids that index selects from.
 * The index is read from the app's private preferences under sp_current_prop_index and defaults to
 * 0.
 */
package com.bririvik.fqsa.module.selecttime

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.bririvik.fqsa.R

class SelectTimeViewModel(application: Application) : BaseViewModel(application) {

    val currentIndex = MutableLiveData(application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
        .getInt("sp_current_prop_index", 0))

    val propIconIds: ArrayList<Int>

    init {
        // The order of this list matters, because currentIndex is used as a position in it.
        propIconIds = arrayListOf(
            R.drawable.draw_prop_beixing1,
            R.drawable.draw_prop_beixing2,
            R.drawable.draw_prop_weixing1,
            R.drawable.draw_prop_weixing2,
            R.drawable.draw_prop_yuzhou1,
            R.drawable.draw_prop_yuzhou2
        )
    }


}
