/*
 * A CoroutineWorker: each run suspends in WidgetHelper.fetchData with the application context,
 * which outlives the worker, and reports success once that call returns.
 */
package com.zallalin.pop.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zallalin.pop.appwidget.WidgetHelper

/**
 * The periodic widget refresh that WidgetHelper enqueues.
 */
class WidgetWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        WidgetHelper.fetchData(applicationContext)
        return Result.success()
    }
}
