package com.bririvik.fqsa.module.home

import android.os.SystemClock

class IncrementTaskTypeTwoTask(
    private val activity: StartTaskActivity,
) {
    suspend fun run() {
        // Adds one second of use and switches the record to type 2 before saving it.
        activity.viewModel.record.userTime++
        activity.viewModel.record.type = 2
        // startTime moves on past the pause, so the count-up goes on from the time shown.
        activity.viewModel.record = activity.viewModel.record
            .copy(startTime = SystemClock.elapsedRealtime() - activity.remainingSeconds * 1000)
        activity.viewModel.saveRecord()
    }
}
