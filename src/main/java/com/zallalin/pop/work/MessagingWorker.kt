/*
 * A WorkManager Worker whose doWork only writes a debug log and reports success, so every
 * scheduled run completes at once.
 */
package com.zallalin.pop.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dylanc.longan.logDebug

/**
 * Long-running work for a push message, scheduled by MyFirebaseMessagingService.scheduleJob.
 */
class MessagingWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        logDebug("Performing long running task in scheduled job")
        return Result.success()
    }
}
