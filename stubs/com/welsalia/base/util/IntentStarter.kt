// Stand-in for the maker's older intent helper (com.welsalia.base.util.IntentStarter), which no
// registry serves: the same job as IntentBuilder, under the older call names.
package com.welsalia.base.util

import androidx.fragment.app.Fragment

class IntentStarter private constructor(starter: Any) {

    private val builder = IntentBuilder(starter)

    fun withFlag(flag: Int): IntentStarter {
        builder.flags(flag)
        return this
    }

    fun withData(key: String, value: Any?): IntentStarter {
        builder.putExtra(key, value)
        return this
    }

    fun withRequestCode(requestCode: Int): IntentStarter {
        builder.activityForResult(requestCode)
        return this
    }

    fun startActivity(target: Class<*>) {
        builder.startActivity(target)
    }

    fun startFragment(fragmentClass: Class<out Fragment>) {
        builder.startFragment(fragmentClass)
    }

    companion object {
        /** From an Activity, a Fragment, a Context or a dialog. */
        @JvmStatic
        fun create(starter: Any): IntentStarter = IntentStarter(starter)
    }
}
