/*
 * A WorkManager worker that only increments a counter, logs it and always reports success.
 */
package com.rennovik.transport.shipper.service

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

class LocationWorker(appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams) {
    /**
     * The counter starts at 1 and is incremented before logging, so a fresh instance logs 2.
     */
    private var runCount = 1

    override fun doWork(): Result {
        runCount++
        Log.i("LocationWorker", "doWork: $runCount" )
        return Result.success()
    }
}
