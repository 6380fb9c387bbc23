// Stand-in for the maker's preference helpers (com.welsalia.base.ktx), which no registry serves:
// the extension forms on Context and Fragment. Values live in the app's one SharedPreferences file,
// named after the package.
@file:JvmName("SpExtKt")

package com.welsalia.base.ktx

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.spGetBoolean(key: String, default: Boolean = false): Boolean = sp().getBoolean(key, default)

fun Fragment.spGetBoolean(key: String, default: Boolean = false): Boolean = spOf(this).getBoolean(key, default)

fun Context.spGetString(key: String, default: String? = null): String? = sp().getString(key, default)

fun Fragment.spGetString(key: String, default: String? = null): String? = spOf(this).getString(key, default)

fun Context.spGetLong(key: String, default: Long = 0L): Long = sp().getLong(key, default)

/** Stores [value] under [key] at once (commit). */
fun Context.spPutCommit(key: String, value: Any?) {
    sp().edit().putValue(key, value).commit()
}

/** Stores [value] under [key] at once (commit). */
fun Fragment.spPutCommit(key: String, value: Any?) {
    spOf(this).edit().putValue(key, value).commit()
}

/** Stores [value] under [key] in the background (apply). */
fun Context.spPutApply(key: String, value: Any?) {
    sp().edit().putValue(key, value).apply()
}
