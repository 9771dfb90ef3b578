/*
 * Background job that uploads the push registration id. If the id is empty it asks WorkManager to
 * retry. Otherwise it runs the upload on the IO dispatcher and maps its boolean result to success
 * or retry. The context and parameters are assisted arguments, and ApiService is injected.
 */
package com.rennovik.transport.shipper.work

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.rennovik.core.root.BaseApplication

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import unnamed.ApiService
import kotlinx.coroutines.Dispatchers
import unnamed.LogDispatcher
import unnamed.PushRegistrationHelper
import unnamed.RidUploadTask
import kotlinx.coroutines.withContext

@HiltWorker
class PushWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val httpProcessor: ApiService,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val registrationId = PushRegistrationHelper.getRegistrationId(BaseApplication.instance!!)

        // An empty id ends this run early. Logs are flushed and the job is retried later under
        // WorkManager's backoff.
        if (registrationId.isEmpty()) {
            LogDispatcher.flush()
            return Result.retry()
        }

        val uploadRidSuccess = withContext(Dispatchers.IO) {
            // The task gets the worker itself, and upload blocks, which is why it runs on the IO
            // dispatcher.
            RidUploadTask(registrationId, this@PushWorker).upload()
        }
        return if (uploadRidSuccess) {
            LogDispatcher.logInfo("PushWorker", " uploadRid success")
            Result.success()
        } else {
            LogDispatcher.logInfo("PushWorker", "uploadRid failed")
            // A failed upload is not a failure result, so WorkManager keeps rescheduling the job.
            Result.retry()
        }
    }

}
