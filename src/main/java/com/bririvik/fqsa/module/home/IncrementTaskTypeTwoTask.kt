package com.bririvik.fqsa.module.home

class IncrementTaskTypeTwoTask(
    private val activity: StartTaskActivity,
) {
    suspend fun run() {
        // Adds one second of use and switches the record to type 2 before saving it.
        activity.viewModel.record.userTime++
        activity.viewModel.record.type = 2
        activity.viewModel.deleteRecord()
    }
}
