/*
 * Fetches the current Firebase Cloud Messaging token inside a WorkManager job and hands it to the
 * shared registration logic in doBaseWork. The init block fills the base class's lateinit database
 * and Retrofit fields, which doBaseWork needs, so that injection has to run before doWork.
 */
package com.dorvavio.store.service.push.worker

import android.content.Context
import android.util.Log
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import dagger.android.ContributesAndroidInjector
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class CWorkerRegisterMessaging(context: Context, workerParams: WorkerParameters) : CWorkerRegisterMessagingBase(context, workerParams) {
    init {
        ContextInjection.inject(this, context)
    }

    /**
     * Lets Dagger's Android injector create members injection for this worker, which
     * ContextInjection relies on.
     */
    @dagger.Module
    interface Module {
        @ContributesAndroidInjector
        fun worker(): CWorkerRegisterMessaging
    }

    public override fun doWork(): Result {
        val task: Task<String> = FirebaseMessaging.getInstance().getToken()
        var newToken: String? = null
        try {
            // Blocks the worker thread for at most 30 seconds, and failures are only logged.
            Tasks.await(task, 30, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            Log.e(TAG, "Cannot get InstanceIdResult", e)
        } catch (e: TimeoutException) {
            Log.e(TAG, "Cannot get InstanceIdResult", e)
        } catch (e: ExecutionException) {
            Log.e(TAG, "Cannot get InstanceIdResult", e)
        } finally {
            // Read the token even when waiting for the task failed
            try {
                // getResult throws IllegalStateException if the task is still running after a
                // timeout, and RuntimeExecutionException if it failed. Either way newToken stays
                // null and doBaseWork falls back to the stored token.
                if (task.getResult() != null) {
                    newToken = task.getResult()
                }
            } catch (e: IllegalStateException) {
                Log.e(TAG, "Task not yet completed.", e)
            } catch (e: RuntimeExecutionException) {
                Log.e(TAG, "Runtime excetion", e)
            }
        }
        return doBaseWork(newToken)
    }

    override fun getDeviceType(): String {
        return DEVICE_TYPE
    }

    companion object {
        const val TAG_WORKER = "WorkerRegisterMessaging"
        private val TAG: String = "CWorkerRegisterMessaging"
        const val DEVICE_TYPE: String = "Android"
    }
}
