/*
 * Robolectric tests of making a new document from an existing one. Each test signs in to a fresh
 * StoreServer, launches the launcher activity and settles until the first sync is done. The first
 * test goes from the main screen through ActivityNewInvoice to the server's stored copy. The
 * second calls CViewModelMain directly and reads what it posts to onInvoiceCreationProceed. The
 * server is closed after each test.
 */
package com.dorvavio.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dorvavio.server.StoreServer
import com.dorvavio.store.R
import com.dorvavio.store.StoreHost
import com.dorvavio.store.activity.ActivityMain
import com.dorvavio.store.viewmodel.CViewModelMain
import com.talvilin.service.api.model.data.CCSClient
import com.talvilin.service.api.model.data.CCSDocument
import com.talvilin.service.api.model.data.CCSDocumentItem
import eu.iinvoices.InvoiceTypeConstants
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

/** The new order that GENERATE_ORDER_FROM_ESTIMATE opens from an estimate. */
@RunWith(RobolectricTestRunner::class)
class ActivityNewInvoiceTest {

    private lateinit var app: Application
    private lateinit var server: StoreServer
    private lateinit var main: ActivityMain

    /**
     * signIn runs first, so the user row it writes is in the database when the launcher activity
     * starts; settle then runs every service the launch started until none is left.
     */
    @Before
    fun startSynced() {
        app = RuntimeEnvironment.getApplication()
        server = StoreHost.signIn(app)
        main = StoreHost.launch(app).get() as ActivityMain
        StoreHost.settle(app)
    }

    @After
    fun stopServer() {
        server.close()
    }

    @Test
    fun anEstimateOpensAsANewOrderThatIsSavedAndUploaded() {
        // Asks for an order made from the synced document doc-1003 of store sup-1; the screen is
        // started asynchronously, so the test polls for it below.
        main.createInvoiceTypeWithInvoiceServerId("doc-1003", InvoiceTypeConstants.ORDER, "sup-1")
        var started: Intent? = null
        // started pulls intents off the activity's started-activity queue, so a matching intent is
        // kept in started the moment it is found; a later call would no longer see it.
        StoreHost.waitFor { StoreHost.started(main, ActivityNewInvoice::class.java)?.also { started = it } != null }
        // The captured intent is replayed into a built activity, and setup takes it through to
        // resumed.
        val order = Robolectric.buildActivity(ActivityNewInvoice::class.java, started).setup().get()

        // Each line of the items text is the name, two spaces, then quantity × price.
        assertEquals(listOf("Blue Cafe Ltd", "Weekly coffee for the cafe", "Coffee beans 1 kg  5.0 × 17.0"),
            listOf(R.id.text_client, R.id.text_note, R.id.text_items).map { order.findViewById<TextView>(it)!!.text.toString() })
        order.findViewById<View>(R.id.button_save)!!.performClick()
        // Saving hands the upload to services, which settle runs before the server is read.
        StoreHost.settle(app)

        assertTrue(order.isFinishing)
        // single fails when no document, or more than one, names doc-1003 as its source, so
        // exactly one upload is required.
        val uploaded = server.state().store("CS-1001").getAsJsonArray("documents").map { it.asJsonObject }.single { it["createdFromServerId"]?.asString == "doc-1003" }
        assertEquals("3", uploaded["documentType"].asString)
        assertEquals("cli-cafe", uploaded.getAsJsonObject("clientObject")["serverId"].asString)
        assertEquals(listOf("Coffee beans 1 kg"), uploaded.getAsJsonArray("items").map { it.asJsonObject["label"].asString })
    }

    @Test
    fun theCopyKeepsTheLinesNotDeletedAsNewLinesOfTheTypeAsked() {
        // The model is built on the main screen's own database and repository; the store is set
        // before creation so the new document has a supplier.
        val model = CViewModelMain(app, main.mDatabase, main.mRepository)
        model.currentSupplier = main.mDatabase.daoSupplier().findByServerId("sup-1")!!
        val document = CCSDocument().apply {
            serverId = "est-9"
            clientObject = CCSClient().apply { serverId = "cli-unknown" }
            // Cups is marked deleted, so only Tea and Milk should be copied.
            items = listOf("Tea", "Cups", "Milk").map { name -> CCSDocumentItem().apply { serverId = "line-$name"; label = name; status = if (name == "Cups") "delete" else null } }
        }
        model.proceedWithInvoiceCreation(document, InvoiceTypeConstants.INVOICE)
        // The result is posted asynchronously, so the test polls until the value appears.
        StoreHost.waitFor { model.onInvoiceCreationProceed.value != null }

        val (invoice, type, sourceId) = model.onInvoiceCreationProceed.value!!
        assertEquals(InvoiceTypeConstants.INVOICE to "est-9", type to sourceId)
        assertEquals(listOf("Tea", "Milk"), invoice.invoiceItems.map { it.name })
        // Every copied line is a new line waiting for upload, with a fresh serverID in place of
        // the source's "line-" id.
        assertTrue(invoice.invoiceItems.all { it.status == "add" && !it.serverID.startsWith("line-") })
        // The source names a client the store does not know, so no server client id is carried
        // over.
        assertNull(invoice.invoiceClient.serverClientId)
    }
}
