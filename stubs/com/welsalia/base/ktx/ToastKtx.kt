// Stand-in for the maker's toast helpers (com.welsalia.base.ktx), which no registry serves.
@file:JvmName("ToastKtx")

package com.welsalia.base.ktx

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(message: CharSequence) {
    requireContext().toast(message)
}
