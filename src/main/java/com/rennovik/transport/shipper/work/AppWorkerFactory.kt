/*
 * Creates WorkManager workers by class name and hands PushWorker the ApiService held by this
 * factory. For any other name it returns null, so WorkManager falls back to its default way of
 * creating the worker.
 */
package com.rennovik.transport.shipper.work

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import unnamed.ApiService
import unnamed.LogDispatcher

class AppWorkerFactory(private val httpProcessor: ApiService) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        LogDispatcher.logInfo("AppWorkerFactory", "workerClassName = $workerClassName")
        return when (workerClassName) {
            // This compares against the fully qualified class name that WorkManager passes in.
            PushWorker::class.java.name -> {
                PushWorker(appContext, workerParameters, httpProcessor)
            }

            else -> null
        }
    }
}
