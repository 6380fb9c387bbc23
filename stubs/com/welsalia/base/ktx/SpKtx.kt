// Stand-in for the maker's preference helpers (com.welsalia.base.ktx), which no registry serves.
// Values live in the app's one SharedPreferences file, named after the package.
package com.welsalia.base.ktx

import android.content.Context
import android.content.SharedPreferences

fun Context.sp(): SharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)

fun spGetBoolean(context: Context, key: String, default: Boolean = false): Boolean =
    context.sp().getBoolean(key, default)
