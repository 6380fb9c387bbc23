/*
 * Adds one to the record's userTime, sets type 3, which halts the tick loop, and saves it.
 */
package com.bririvik.fqsa.module.home

class IncrementTaskTypeThreeTask(
    private val activity: StartTaskActivity,
) {
    suspend fun run() {
        activity.viewModel.record.userTime++
        activity.viewModel.record.type = 3
        activity.viewModel.saveRecord()
    }
}
