/*
 * Saves the focus record; on success sets "first_main", opens StartTaskActivity and closes the
 * host, and otherwise shows a toast.
 */
package com.bririvik.fqsa.module.home

import android.content.Intent

import preference.PreferenceUtil
import toast.ToastUtil

internal suspend fun HomeFragment.startTask() {
    if (mViewModel.saveFocusRecord()) {
        PreferenceUtil.put(this, "first_main", true)
        val intent = Intent(requireActivity(), StartTaskActivity::class.java)
        startActivity(intent)
        callBack?.onCloseRequested()
    } else {
        ToastUtil.show(this, "请选择标签")
    }
}
