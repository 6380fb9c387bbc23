package com.bririvik.fqsa.module.schedule

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bririvik.fqsa.module.dialog.DateDialog
import kotlinx.coroutines.launch
import toast.ToastUtil
import logging.LogUtil
import app.database.DatabaseHolder

class DateConfirmClickListener(private val fragment:ScheduleFragment, private val dialog: DateDialog, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The update runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed; the reload, dismiss and toast follow it.
        fragment.lifecycleScope.launch {
            fragment.viewModel.normalList[position].apply {
                date = dialog.dateStr
                DatabaseHolder.dataBase.scheduleRecordDao().update(copy(YMDate = date.substringBeforeLast("-")))
                fragment.binding.recyclerViewNor.adapter?.notifyDataSetChanged()
            }

            fragment.loadSchedulesForDate(dialog.dateStr)
            dialog.dismiss()
            ToastUtil.show(fragment, "修改日期成功~")
        }
        LogUtil.d("date=>${dialog.dateStr}")
    }
}
