// Stand-in for the maker's intent helper (com.welsalia.base.util.IntentBuilder), which no registry
// serves. Built from an Activity, a Fragment or any Context, it gathers flags, extras and a request
// code, then starts an activity, or a Fragment class inside FragmentContainerActivity (the extras
// become the fragment's arguments). With a request code it starts for a result from the Activity or
// Fragment it was built from.
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

class IntentBuilder(private val starter: Any) {

    private val extras = Bundle()
    private var intentFlags = 0

    /** The request code; with one set, the target is started for a result. */
    var requestCode: Int? = null

    fun flags(flags: Int): IntentBuilder {
        intentFlags = intentFlags or flags
        return this
    }

    fun putExtra(key: String, value: Any?): IntentBuilder {
        putValue(extras, key, value)
        return this
    }

    fun putExtras(key: String, value: List<*>): IntentBuilder {
        putValue(extras, key, value)
        return this
    }

    fun activityForResult(requestCode: Int): IntentBuilder {
        this.requestCode = requestCode
        return this
    }

    inline fun <reified T : Activity> startActivity() {
        startActivity(T::class.java)
    }

    fun startActivity(target: Class<*>) {
        start(Intent(context(), target))
    }

    /** Starts [fragmentClass] inside FragmentContainerActivity, with the extras as its arguments. */
    fun startFragment(fragmentClass: Class<out Fragment>) {
        val intent = Intent(context(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragmentClass.name)
            .putExtra(FragmentContainerActivity.EXTRA_ARGUMENTS, Bundle(extras))
        start(intent)
    }

    private fun start(intent: Intent) {
        intent.putExtras(extras)
        intent.addFlags(intentFlags)
        val code = requestCode
        when {
            starter is Fragment && code != null -> starter.startActivityForResult(intent, code)
            starter is Activity && code != null -> starter.startActivityForResult(intent, code)
            starter is Fragment -> starter.startActivity(intent)
            else -> {
                val context = context()
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    private fun context(): Context = contextOf(starter)

    companion object {
        /** Starts [fragmentClass] as [builder] describes. */
        @JvmStatic
        fun startFragment(builder: IntentBuilder, fragmentClass: Class<out Fragment>) {
            builder.startFragment(fragmentClass)
        }

        internal fun contextOf(starter: Any): Context = when (starter) {
            is Context -> starter
            is Fragment -> starter.requireContext()
            is android.app.Dialog -> starter.context
            is android.view.View -> starter.context
            else -> throw IllegalArgumentException("Cannot start from ${starter.javaClass.name}")
        }

        internal fun putValue(bundle: Bundle, key: String, value: Any?) {
            when (value) {
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is List<*> -> when {
                    value.all { it is String } -> bundle.putStringArrayList(key, ArrayList(value.map { it as String }))
                    value.all { it is Int } -> bundle.putIntegerArrayList(key, ArrayList(value.map { it as Int }))
                    value.all { it is Parcelable } -> bundle.putParcelableArrayList(key, ArrayList(value.map { it as Parcelable }))
                    else -> bundle.putSerializable(key, ArrayList(value))
                }
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Unsupported extra $key: ${value.javaClass.name}")
            }
        }
    }
}
