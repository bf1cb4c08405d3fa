/*
 * Checks where each push link leads when its notification is tapped while the main activity runs
 * over a signed-in, synced test store. push sends a message through the messaging service, fires
 * the notification's intent and hands the started intent to the running activity with newIntent.
 * assertOpens then polls screens until its list matches. That list holds the fragment in the
 * container, the selected store, each activity started since, described by class or detail tag
 * with its id, and any subscription sheet. Started intents are consumed as they are read, so
 * screens accumulates them in the list it is given.
 */
package com.dorvavio.store.service.push

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import com.dorvavio.activity.ActivityNewInvoice
import com.dorvavio.fragment.FragmentInvoiceDetail
import com.dorvavio.server.StoreServer
import com.dorvavio.store.R
import com.dorvavio.store.StoreHost
import com.dorvavio.store.activity.ActivityMain
import com.dorvavio.store.activity.ActivityNewSupplier
import com.dorvavio.store.service.CFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talvilin.activity.ActivityForFragmentDetail
import com.talvilin.fragments.FragmentItemDetail
import com.talvilin.fragments.IFactoryFragmentDetail
import com.talvilin.ui.adapter.bottomsheet.CBottomSheetSubscriptionPlansNew
import com.talvilin.util.SharedPreferencesUtil
import eu.iinvoices.db.database.model.InvoiceAll
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Each link type of a push message tapped while the main screen runs opens its screen, with the
 * seeded store's ids.
 */
@RunWith(RobolectricTestRunner::class)
class CIntentManagerFactoryTest {

    private lateinit var app: Application
    private lateinit var server: StoreServer
    private lateinit var controller: ActivityController<ActivityMain>
    private val activity get() = controller.get()

    @Before
    fun startOnTheSyncedMainScreen() {
        app = RuntimeEnvironment.getApplication()
        server = StoreHost.signIn(app)
        @Suppress("UNCHECKED_CAST")
        controller = StoreHost.launch(app) as ActivityController<ActivityMain>
        StoreHost.settle(app)
        // Drops what the launch itself started, so assertions see only what the links start.
        startedSinceLastLook()
    }

    /** The activities started since the last look (the launch asks for the notification permission), oldest first. */
    private fun startedSinceLastLook(): List<Intent> {
        return generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
    }

    @After
    fun stopServer() {
        server.close()
    }

    /**
     * The local database id of the store with that server id, which is the form in which the
     * selected store is reported.
     */
    private fun store(serverId: String) = activity.mDatabase.daoSupplier().findByServerId(serverId).id

    /** A push message with the link arrives and its notification is tapped. */
    private fun push(link: String) {
        Robolectric.buildService(CFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("store@fcm.example").setMessageId("m-$link").addData("link_url", link).build())
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification("m-$link".hashCode()).contentIntent.send()
        // single() fails unless the tap started exactly one activity; that intent reaches the
        // running main activity as a new intent.
        controller.newIntent(startedSinceLastLook().single())
    }

    private fun describe(intent: Intent): String {
        if (intent.component!!.className != ActivityForFragmentDetail::class.java.name) {
            // Other activities are described by their class simple name and the supplier id extra,
            // or else the order server id extra; if both are missing, null is printed.
            val id = intent.extras?.let { it.get(ActivityNewSupplier.KEY_SUPPLIER_ID) ?: it.get(ActivityNewInvoice.KEY_ORDER_SERVER_ID) }
            return "${intent.component!!.className.substringAfterLast('.')} $id"
        }
        val params = intent.getBundleExtra("KEY_PARAMS")!!
        // Detail hosts are described by the factory's fragment tag and the order's serverID, or
        // else the item id.
        val id = (params.getSerializable(FragmentInvoiceDetail.KEY_INVOICE) as InvoiceAll?)?.serverID ?: params.get(FragmentItemDetail.KEY_ITEM_ID)
        return "${(intent.getSerializableExtra("KEY_FACTORY") as IFactoryFragmentDetail).fragmentTagDetail} $id"
    }

    /** The tab shown, the selected store, the screens started since the last look and a subscription sheet shown. */
    private fun screens(started: MutableList<String>): List<String> {
        // Intents are consumed when read, so each call appends them to started, and later calls
        // still report them.
        started += startedSinceLastLook().map(::describe)
        val sheet = activity.supportFragmentManager.findFragmentByTag("bottom_sheet_subscription_plans_new_dialog_tag")
        return listOf(activity.supportFragmentManager.findFragmentById(R.id.layout_container)!!.javaClass.simpleName,
            "store ${SharedPreferencesUtil.LoadSelectedSupplierId(app, activity.mDatabase)}") + started +
            listOfNotNull(sheet?.let { "sheet ${it.requireArguments().getString(CBottomSheetSubscriptionPlansNew.KEY_SUBSCRIPTION_TYPE_TO_SCROLL_TO)}" })
    }

    private fun assertOpens(link: String, expected: List<String>) {
        push(link)
        val started = mutableListOf<String>()
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds, settling the app between looks; the final assertEquals names
        // the link if it fails.
        while (screens(started) != expected && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            StoreHost.settle(app)
        }
        assertEquals(link, expected, screens(started))
    }

    @Test
    fun eachLinkTypeOpensItsScreen() {
        // shop and stall are the local ids of stores sup-1 and sup-2.
        val (shop, stall) = store("sup-1") to store("sup-2")
        // Links run in list order on one activity, so the tab and the store can be left over from
        // an earlier link. After the honey link selects sup-2, payment options still open for the
        // stall, and the later sup-1 links switch back. A from-estimate link without a store id
        // starts nothing.
        for ((link, expected) in listOf(
            "products/list" to listOf("FragmentItems", "store $shop"),
            "orders/list" to listOf("FragmentDocuments", "store $shop"),
            "inventory/reports" to listOf("FragmentMore", "store $shop", "FragmentInventoryReports null"),
            "orders/store-to-store" to listOf("FragmentDocuments", "store $shop"),
            "orders/detail/doc-1002" to listOf("FragmentDocuments", "store $shop", "FragmentInvoiceDetail doc-1002"),
            "products/detail/sup-2&prod-honey" to listOf("FragmentItems", "store $stall",
                "FragmentItemDetail ${activity.mDatabase.daoItem().findByServerId("prod-honey").id}"),
            "settings/payment-options" to listOf("FragmentItems", "store $stall", "ActivityPaymentOptions $stall"),
            "settings/store/sup-1" to listOf("FragmentItems", "store $shop", "FragmentSettings null", "ActivityNewSupplier $shop"),
            "orders/from-estimate/sup-1&doc-1003" to listOf("FragmentItems", "store $shop", "ActivityNewInvoice doc-1003"),
            "orders/from-estimate/doc-1003" to listOf("FragmentItems", "store $shop"),
            "subscription/plans/yearly" to listOf("FragmentItems", "store $shop", "sheet yearly"))) {
            assertOpens(link, expected)
        }
    }

    @Test
    fun theMainScreenIsShownAgainAfterTheOrderFromAnEstimateOpens() {
        // From a fresh launch the tab stays FragmentDocuments; in the list above, the tab left by
        // earlier links shows instead.
        assertOpens("orders/from-estimate/sup-1&doc-1003", listOf("FragmentDocuments", "store ${store("sup-1")}", "ActivityNewInvoice doc-1003"))
        controller.pause().resume()

        // After the activity pauses and resumes, the container is visible again.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.layout_container).visibility)
    }

    @Test
    fun anOrderNotStoredHereIsDownloadedBeforeItsDetailOpens() {
        // With the local copy deleted, the detail link fetches doc-1002 before opening it, and the
        // order is stored again afterwards.
        activity.mDatabase.daoInvoice().delete(activity.mDatabase.daoInvoice().findByServerId("doc-1002").id)

        assertOpens("orders/detail/doc-1002", listOf("FragmentDocuments", "store ${store("sup-1")}", "FragmentInvoiceDetail doc-1002"))
        assertNotNull(activity.mDatabase.daoInvoice().findByServerId("doc-1002"))
    }
}
