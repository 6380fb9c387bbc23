package com.bririvik.fqsa.module.schedule

import app.database.DatabaseHolder

suspend fun deleteSelectedSchedule(
    fragment: ScheduleFragment,
    position: Int,
) {
    // position must be a valid index into selectedList, otherwise this throws.
    fragment.viewModel.selectedList[position].apply {
        DatabaseHolder.dataBase.scheduleRecordDao().delete(this)
        fragment.binding.recyclerViewSel.adapter?.notifyDataSetChanged()
    }
}
