/*
 * Calls the push messaging service as Firebase would, with a new token or an incoming message,
 * against a signed-in test server. Token tests run registration work on a WorkManager built for
 * this test's app, wait until each work item has run once and then read the registrations the
 * server recorded. Message tests read posted notifications from the shadowed NotificationManager,
 * keyed by the hash of the message id. They send each notification's content intent to see which
 * activity a tap starts and with which extras.
 */
package com.dorvavio.store.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dorvavio.fragment.FragmentInvoiceDetail
import com.dorvavio.server.StoreServer
import com.dorvavio.store.StoreHost
import com.dorvavio.store.activity.ActivityMain
import com.dorvavio.store.service.push.worker.CWorkerRegisterMessaging
import com.google.firebase.messaging.RemoteMessage
import com.talvilin.activity.ActivityForFragmentDetail
import com.talvilin.util.SharedPreferencesUtil
import eu.iinvoices.db.database.CDatabaseLite
import eu.iinvoices.db.database.model.InvoiceAll
import io.intercom.android.sdk.push.IntercomPushClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers

/**
 * The messaging service called as Firebase calls it: a new token and a message.
 */
@RunWith(RobolectricTestRunner::class)
class CFirebaseMessagingServiceTest {

    private lateinit var app: Application
    private lateinit var server: StoreServer

    @Before
    fun startBehindSignIn() {
        app = RuntimeEnvironment.getApplication()
        server = StoreHost.signIn(app)
    }

    @After
    fun stopServer() {
        server.close()
        // Clears the delegate set by workManagerOnWifi, so the next test builds its own instance
        // instead of reaching this one.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Each call creates a new service instance through Robolectric's service lifecycle.
     */
    private fun service() = Robolectric.buildService(CFirebaseMessagingService::class.java).create().get()

    /**
     * The registrations recorded on the server's account; an absent array counts as none.
     */
    private fun registrations() = server.state().account().getAsJsonArray("messagingRegistrations")?.map { it.asJsonObject } ?: emptyList()

    /**
     * WorkManager for this test's app (Robolectric keeps the first test's app and network state in
     * WorkManager's statics) on an unmetered network, the registration's constraint, so the work runs.
     */
    private fun workManagerOnWifi(): WorkManager {
        // Reports Wi-Fi as the active, connected network.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Clearing the Trackers singleton makes WorkManager's constraint trackers be rebuilt, so
        // they read the network set above.
        ReflectionHelpers.setStaticField(Trackers::class.java, "sInstance", null)
        val configuration = Configuration.Builder().build()
        // setDelegate makes WorkManager's instance lookups return this instance until stopServer
        // clears it.
        return WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true).also { WorkManagerImpl.setDelegate(it) }
    }

    /** Waits until each registration enqueued has run once, and gives them. */
    private fun ranRegistrations(workManager: WorkManager): List<WorkInfo> {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            ShadowLooper.idleMainLooper()
            val works = workManager.getWorkInfosByTag(CWorkerRegisterMessaging.TAG_WORKER).get()
            // A work item counts as run when it has finished, or when it is back in ENQUEUED after
            // at least one attempt, which is how a retried item looks. A new item that is still
            // waiting has a runAttemptCount of 0.
            if (works.all { it.state.isFinished || it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 }) return works
            // check throws after 30 seconds and lists the work infos in its message.
            check(System.currentTimeMillis() < end) { "the registration did not run: $works" }
            Thread.sleep(20)
        }
    }

    @Test
    fun newTokenIsStoredRegisteredOnceWhileUnchangedAndHandedToIntercom() {
        val workManager = workManagerOnWifi()

        service().onNewToken("token-1")
        // The token is kept in shared preferences and also handed to IntercomPushClient.
        assertEquals("token-1", SharedPreferencesUtil.getPushToken(app))
        assertEquals("token-1", IntercomPushClient.sToken)
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), ranRegistrations(workManager).map { it.state })
        val registration = registrations().single()
        // The registration sends the new token together with the signed-in state's device token,
        // type Android and lang store.
        assertEquals(listOf("token-1", server.state().deviceToken(), "Android", "store"),
            listOf("token", "deviceToken", "type", "lang").map { registration.get(it).asString })

        service().onNewToken("token-1")
        // Sending the same token again enqueues and runs a second work item.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), ranRegistrations(workManager).map { it.state })
        // The server still holds a single registration.
        assertEquals(1, registrations().size)
    }

    @Test
    fun aRefusedOrUnreachableRegistrationIsRetriedAndNotTakenAsSent() {
        val workManager = workManagerOnWifi()
        CDatabaseLite.build(app).apply {
            // The stored user's deviceToken is replaced with one the test server refuses, so the
            // first registration does not go through.
            daoUser().insert(daoUser().load().apply { deviceToken = "device-signed-out" })
            close()
        }
        service().onNewToken("token-1")
        ranRegistrations(workManager)
        // Closing the server makes the second registration unreachable.
        server.close()
        service().onNewToken("token-2")

        val works = ranRegistrations(workManager)
        // Both work items are back in ENQUEUED after running, which means they were retried rather
        // than finished.
        assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.ENQUEUED), works.map { it.state })
        assertTrue(registrations().isEmpty())
        // Neither token is recorded as the last one sent.
        assertNull(SharedPreferencesUtil.getLastSentPushToken(app))
    }

    private fun message(id: String?, vararg data: Pair<String, String>) =
        RemoteMessage.Builder("store@fcm.example").apply { id?.let { setMessageId(it) } }.setData(mapOf(*data)).build()

    private fun notifications(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The notification of the message with that id. */
    private fun notification(messageId: String): Notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(messageId.hashCode())

    /** The intent that a tap on the notification starts. */
    private fun tap(notification: Notification): Intent {
        // send() fires the PendingIntent, and the activity it started is then taken from the
        // application's started activities.
        notification.contentIntent.send()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun messageWithTitleAndLinkPostsNotificationWhoseTapOpensTheMainScreenOnTheOrder() {
        // The main activity is launched, synced and torn down, so the message arrives while no
        // activity is running.
        StoreHost.launch(app).also { StoreHost.settle(app) }.pause().stop().destroy()

        service().onMessageReceived(message("m-1", "title" to "Order paid", "body" to "doc-1001 was paid", "link_url" to "orders/detail/doc-1001"))
        assertEquals("Order paid", shadowOf(notifications().single()).contentTitle)

        val tapped = tap(notification("m-1"))
        assertEquals(ActivityMain::class.java.name, tapped.component!!.className)
        // Starting the tapped intent brings up the main screen, which goes on to open the order's
        // detail.
        Robolectric.buildActivity(ActivityMain::class.java, tapped).setup()
        var detail: Intent? = null
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds. Each pass settles the app and drains every started intent,
        // keeping the first detail host, so other starts in between are discarded.
        while (detail == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            StoreHost.settle(app)
            detail = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ActivityForFragmentDetail::class.java.name }
        }
        val params = detail!!.getBundleExtra("KEY_PARAMS")!!
        // The detail receives the whole InvoiceAll, matched here by its serverID.
        assertEquals("doc-1001", (params.getSerializable(FragmentInvoiceDetail.KEY_INVOICE) as InvoiceAll).serverID)
    }

    @Test
    fun linkPathGivesTypeAndServerIdAndOnlyMessagesWithAnIdNotifyWhileIntercomsGoToIntercom() {
        val service = service()
        // The link can also arrive under the uri key. The type is made of up to the first two path
        // segments, a third segment becomes server_id, and any further segments are dropped.
        for ((link, type, serverId) in listOf(
            Triple("orders/detail/doc-1001/items", "orders/detail", "doc-1001"),
            Triple("orders/list", "orders/list", null),
            Triple("inventory", "inventory", null))) {
            service.onMessageReceived(message("m-$link", "uri" to link))
            val opened = tap(notification("m-$link"))
            // Every tap carries KEY_IS_PUSH set to true.
            assertEquals(listOf(type, serverId, true), listOf(opened.getStringExtra("type"), opened.getStringExtra("server_id"), opened.getBooleanExtra("KEY_IS_PUSH", false)))
        }
        // A message without a title gets the default title asserted here.
        assertEquals("Dorvavio Store", shadowOf(notification("m-inventory")).contentTitle)

        // A message without an id posts no notification.
        service.onMessageReceived(message(null, "link_url" to "orders/list"))
        service.onMessageReceived(message("m-intercom", "receiver" to "intercom_sdk", "conversation_id" to "c-1"))
        // The intercom_sdk message goes to IntercomPushClient instead of a notification, so the
        // count stays at the three notifications from the loop.
        assertEquals(3, notifications().size)
        assertEquals("c-1", IntercomPushClient.sPushes.last()["conversation_id"])
    }
}
