// Stand-in for the maker's preference helpers (com.welsalia.base.ktx), which no registry serves.
// Values live in the app's one SharedPreferences file, named after the package.
package com.welsalia.base.ktx

import android.content.Context
import android.content.SharedPreferences

fun Context.sp(): SharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)

fun spGetBoolean(context: Context, key: String, default: Boolean = false): Boolean =
    context.sp().getBoolean(key, default)

/** The app's preferences seen from an Activity, Application, Fragment or dialog. */
internal fun spOf(holder: Any): SharedPreferences = when (holder) {
    is Context -> holder.sp()
    is androidx.fragment.app.Fragment -> holder.requireContext().sp()
    is android.app.Dialog -> holder.context.sp()
    is android.view.View -> holder.context.sp()
    else -> throw IllegalArgumentException("No preferences for ${holder.javaClass.name}")
}

internal fun SharedPreferences.Editor.putValue(key: String, value: Any?): SharedPreferences.Editor = when (value) {
    null -> remove(key)
    is Boolean -> putBoolean(key, value)
    is String -> putString(key, value)
    is Int -> putInt(key, value)
    is Long -> putLong(key, value)
    is Float -> putFloat(key, value)
    else -> throw IllegalArgumentException("Unsupported preference $key: ${value.javaClass.name}")
}

fun spGetString(holder: Any, key: String, default: String?): String? = spOf(holder).getString(key, default)

fun spGetInt(holder: Any, key: String, default: Int): Int = spOf(holder).getInt(key, default)

/** Stores [value] under [key] at once (commit). */
fun spPutCommit(holder: Any, key: String, value: Any?) {
    spOf(holder).edit().putValue(key, value).commit()
}
