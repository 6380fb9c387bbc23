/*
 * Deletes the completed schedule at a list position from the database, then asks the
 * recyclerViewSel adapter, if set, to redraw.
 */
package com.bririvik.fqsa.module.schedule

import app.database.DatabaseHolder

suspend fun deleteCompletedSchedule(
    fragment: ScheduleFragment,
    position: Int,
) {
    // position must be a valid index into completedList, otherwise this throws.
    fragment.viewModel.completedList[position].apply {
        DatabaseHolder.dataBase.scheduleRecordDao().delete(this)
        fragment.binding.recyclerViewSel.adapter?.notifyDataSetChanged()
    }
}
