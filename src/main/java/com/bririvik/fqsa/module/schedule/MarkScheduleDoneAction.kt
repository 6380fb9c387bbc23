/*
 * Marks the record at a position in normalList complete, writes it back through the DAO, then
 * redraws the list.
 */
package com.bririvik.fqsa.module.schedule

import app.database.DatabaseHolder

suspend fun markScheduleDone(
    fragment: ScheduleFragment,
    position: Int,
) {
    fragment.viewModel.normalList[position].apply {
        complete = true
        DatabaseHolder.dataBase.scheduleRecordDao().update(this)
        fragment.binding.recyclerViewNor.adapter?.notifyDataSetChanged()
    }
}
