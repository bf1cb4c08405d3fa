/*
 * Registers the device's push token with the messaging backend and skips the call when nothing has
 * changed since the last successful send. doBaseWork resolves the token, compares it with the
 * last-sent values in preferences, and posts a request synchronously. It stores the sent pair only
 * on an HTTP success, and failures return retry so WorkManager runs the job again. schedule
 * enqueues the concrete worker.
 */
package com.dorvavio.store.service.push.worker

import android.content.Context
import android.text.TextUtils
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.talvilin.service.push.api.CRetrofitAdapterMessaging
import com.talvilin.service.push.model.CRequestRegisterMessaging
import com.talvilin.service.push.model.CResponseRegisterMessaging
import com.talvilin.util.SharedPreferencesUtil
import com.talvilin.util.Utils
import eu.iinvoices.beans.model.User
import eu.iinvoices.db.database.CRoomDatabase
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

abstract class CWorkerRegisterMessagingBase(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    @Inject lateinit var mDatabase: CRoomDatabase
    @Inject lateinit var mRetrofitAdapterMessaging: CRetrofitAdapterMessaging

    fun doBaseWork(instanceIdToken: String?): Result {
        var token: String? = instanceIdToken

        val preferencesPushToken: String? = SharedPreferencesUtil.getPushToken(getApplicationContext())
        val preferencesLastSentPushToken: String? = SharedPreferencesUtil.getLastSentPushToken(getApplicationContext())
        val preferencesLastSentPushDeviceToken: String? = SharedPreferencesUtil.getLastSentPushDeviceToken(getApplicationContext())

        // Example: a null token with "abc" stored proceeds with "abc", but with nothing stored
        // either the job retries and sends nothing.
        if (TextUtils.isEmpty(token)) {
            if (TextUtils.isEmpty(preferencesPushToken)) {
                Timber.e("Missing FCM Token from InstanceId and Preference.")
                return Result.retry()
            }

            token = preferencesPushToken
        } else {
            // Preferences are written only when the fresh token differs from the stored one.
            if (token != preferencesPushToken) {
                SharedPreferencesUtil.savePushToken(getApplicationContext(), token)
            }
        }

        val user: User = mDatabase.daoUser().load()

        // The call is skipped only when both the push token and the user's device token match the
        // last sent pair, so a change in either one re-registers. On a first run the last-sent
        // values are unset, so the request goes out.
        if (preferencesLastSentPushToken == token && user.getDeviceToken() == preferencesLastSentPushDeviceToken) {
            return Result.success()
        }

        Timber.d(("FCM Token: " + token))

        val deviceToken: String? = user.getDeviceToken()

        val request: CRequestRegisterMessaging = CRequestRegisterMessaging()
        request.setDevel(false)
        request.setLang(("STORE").lowercase(Locale.ROOT))
        request.setType(getDeviceType())
        request.setName(Utils.getDeviceName(getApplicationContext().getContentResolver()))
        request.setToken((if (token != null) token else ""))
        request.setDeviceToken(deviceToken ?: "")

        try {
            // execute runs on the worker's background thread, so the blocking network call is
            // allowed here.
            val response: Response<CResponseRegisterMessaging> = mRetrofitAdapterMessaging.getService().register(request).execute()

            if (response.isSuccessful()) {
                SharedPreferencesUtil.saveLastSentPushToken(getApplicationContext(), token)
                SharedPreferencesUtil.saveLastSentPushDeviceToken(getApplicationContext(), user.getDeviceToken())

                Timber.d("Register messaging successfully.")

                return Result.success()
            } else {
                Timber.e("Cannot execute register messaging.")
                return Result.retry()
            }
        } catch (e: IOException) {
            Timber.e(e, "Cannot execute register messaging.")
        }

        // Reached only after an IOException.
        return Result.retry()
    }

    abstract override fun doWork(): Result

    /**
     * Sent as the request's type field.
     */
    abstract fun getDeviceType(): String

    companion object {
        @JvmStatic
        fun schedule() {
            // Runs only on an unmetered network, with the other constraints disabled. enqueue is
            // not unique, so each call adds another request.
            val registerMessaging: WorkRequest = OneTimeWorkRequest.Builder(CWorkerRegisterMessaging::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).setRequiresCharging(false).setRequiresBatteryNotLow(false).setRequiresStorageNotLow(false).build())
                .addTag(CWorkerRegisterMessaging.TAG_WORKER).build()
            WorkManager.getInstance().enqueue(registerMessaging)
        }
    }
}
