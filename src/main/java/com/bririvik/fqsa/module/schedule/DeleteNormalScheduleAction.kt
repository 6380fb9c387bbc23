/*
 * Deletes the record at a position in normalList from the database, then asks the list's adapter
 * to redraw.
 */
package com.bririvik.fqsa.module.schedule

import app.database.DatabaseHolder

suspend fun deleteNormalSchedule(
    fragment: ScheduleFragment,
    position: Int,
) {
    fragment.viewModel.normalList[position].apply {
        DatabaseHolder.dataBase.scheduleRecordDao().delete(this)
        fragment.binding.recyclerViewNor.adapter?.notifyDataSetChanged()
    }
}
