/*
 * Runs sync commands through CIntentServiceCommand under Robolectric the way the app starts them,
 * against a server signed in for each test and a database built for each test. run() starts the
 * service with the command, registers Events on the service's bus, waits until the service stops
 * itself, and then destroys it. Outcomes are checked in Room, in the service's ObjectBox store, on
 * the server and in the received events. nextSyncUploadsLocalChanges chains two runs: the first
 * downloads, and the second uploads changes made locally in between.
 */
package com.talvilin.service.api

import android.app.Application
import com.dorvavio.server.StoreServer
import com.dorvavio.store.StoreHost
import com.dorvavio.store.navigator.CStoreNavigator
import com.dorvavio.store.service.api.command.CSyncCommandDownloadAppData
import com.hwangjr.rxbus.Bus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.talvilin.events.CEventApiError
import com.talvilin.events.CEventNetworkError
import com.talvilin.events.CEventSynchronizationAllSuccess
import com.talvilin.service.api.command.ASyncCommand
import eu.iinvoices.beans.model.Client
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.beans.model.User
import eu.iinvoices.beans.objectbox.ItemImageBox
import eu.iinvoices.beans.objectbox.ItemImageBox_
import eu.iinvoices.db.database.CDatabaseLite
import eu.iinvoices.db.database.CRoomDatabase
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class CIntentServiceCommandTest {

    /**
     * Collects the three outcome events a command can post. TRAMPOLINE delivers each one on the
     * posting thread, and the copy-on-write list lets the test thread read what the service thread
     * adds.
     */
    class Events {
        val received = CopyOnWriteArrayList<Any>()

        @Subscribe(thread = EventThread.TRAMPOLINE)
        fun on(event: CEventSynchronizationAllSuccess) = received.add(event)

        @Subscribe(thread = EventThread.TRAMPOLINE)
        fun on(event: CEventApiError) = received.add(event)

        @Subscribe(thread = EventThread.TRAMPOLINE)
        fun on(event: CEventNetworkError) = received.add(event)
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StoreServer
    private lateinit var database: CRoomDatabase
    private lateinit var objectBox: BoxStore
    /**
     * Created once per test and registered again on each run's bus.
     */
    private val events = Events()

    @Before
    fun signInWithTheSeededAccount() {
        server = StoreHost.signIn(app)
        database = CDatabaseLite.build(app)
    }

    @After
    fun stopServer() {
        server.close()
        database.close()
    }

    /**
     * objectBox is assigned only inside run(), so this can be called only after a run.
     */
    private fun images(itemId: Long) = objectBox.boxFor(ItemImageBox::class.java).query().equal(ItemImageBox_.itemId, itemId).build().find()

    /** Starts the command as the app does, and runs the service, injected by the app, until it is done. */
    private fun run(command: ASyncCommand) {
        // Under Robolectric, startService only records the intent. The next line builds the
        // service from that recorded intent, which carries the command.
        CIntentServiceCommand.startService(app, command)
        val service = Robolectric.buildService(CIntentServiceCommand::class.java, shadowOf(app).nextStartedService).create()
        // Taken from the created service, so the test reads the same ObjectBox store the service
        // writes to.
        objectBox = service.get().mObjectBox
        // Registered before the command starts, so no event posted during the run is missed.
        service.get().mBus.register(events)
        service.startCommand(0, 1)
        val end = System.currentTimeMillis() + 30_000
        // Waits for the service to call stopSelf, polling every 20 ms. After 30 s it stops waiting
        // without failing, and the assertions then report what is missing.
        while (!shadowOf(service.get()).isStoppedBySelf && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        service.get().mBus.unregister(events)
        service.destroy()
    }

    @Test
    fun fullSyncFillsTheEmptyDatabase() {
        val command = CSyncCommandDownloadAppData()
        run(command)

        // Expects exactly one event, a success carrying this command's uuid; single() fails if
        // there are none or several.
        assertEquals(command.uuid, (events.received.single() as CEventSynchronizationAllSuccess).uuid)
        val store = database.daoSupplier().findByServerId("sup-1")
        assertEquals("EUR", database.daoSettings().findBasicBySupplierId(store.id).currency)
        // loadAll returns variants as well as products, so the five ids include both shirt
        // variants beside the parent.
        assertEquals(listOf("prod-coffee", "prod-shirt", "prod-shirt-l", "prod-shirt-m", "prod-tea"),
            database.daoItem().loadAll(store.id).map { it.serverID }.sorted())
        val shirt = database.daoItem().findAllByServerId("prod-shirt")
        assertEquals(listOf("Clothes"), shirt.collections.map { it.name })
        assertEquals("M", database.daoVariant().findByServerId(shirt.variants.single { it.serverID == "prod-shirt-m" }.option1ServerId).name)
        val order = database.daoInvoice().findAllByServerId("doc-1001")
        // Lines are sorted by position before comparing, so the order of the stored rows does not
        // matter.
        assertEquals(listOf("Coffee beans 1 kg", "Green tea"), order.invoiceItems.sortedBy { it.position }.map { it.name })
        assertEquals("Anna Novak", order.invoiceClient.company)
        assertEquals("shipped", database.daoInvoiceHistory().findByServerId("hist-2").note)
        assertEquals(1, database.daoClient().findByServerId("cli-cafe").ordersCount)
        assertTrue(database.daoBsPage().load(store.id).showStoreFirstFlow)
        // The account's second store is downloaded too, with its own CZK settings and its own
        // clients.
        val otherStore = database.daoSupplier().findByServerId("sup-2")
        assertEquals("CZK", database.daoSettings().findBasicBySupplierId(otherStore.id).currency)
        assertEquals("Petr Dvorak", database.daoClient().findByServerId("cli-petr").company)
    }

    @Test
    fun synchronizeAllAlsoFillsTheEmptyDatabase() {
        val command = CStoreNavigator().getSynchronizeAllCommand(null)
        run(command)

        // one success for the whole sync of the account's two stores
        assertEquals(listOf(command.uuid), events.received.map { (it as CEventSynchronizationAllSuccess).uuid })

        assertEquals("Anna Novak", database.daoInvoice().findAllByServerId("doc-1001").invoiceClient.company)
        assertEquals("Petr Dvorak", database.daoClient().findByServerId("cli-petr").company)
        assertEquals("shipped", database.daoInvoiceHistory().findByServerId("hist-2").note)
        assertEquals(listOf("Clothes"), database.daoItem().findAllByServerId("prod-shirt").collections.map { it.name })
    }

    @Test
    fun nextSyncUploadsLocalChanges() {
        run(CSyncCommandDownloadAppData())
        val store = database.daoSupplier().findByServerId("sup-1")
        // Status "edit" and "add" mark rows as local changes. The supplier below is added with
        // neither a server id nor a company id.
        database.daoInvoice().update(database.daoInvoice().findByServerId("doc-1002").apply { trackingNumber = "TRK1002"; status = "edit" })
        database.daoClient().insert(Client().apply { supplierId = store.id; company = "New Client"; status = "add" })
        objectBox.boxFor(ItemImageBox::class.java).put(ItemImageBox().apply { itemId = database.daoItem().findByServerId("prod-tea").id; imageString = "tea" })
        database.daoSupplier().insert(Supplier().apply { status = "add"; country = "AT" })

        run(CStoreNavigator().getSynchronizeAllCommand(null))

        assertEquals("TRK1002", server.state().row("CS-1001", "documents", "doc-1002")["trackingNumber"].asString)
        assertTrue(server.state().store("CS-1001")["clients"].asJsonArray.any { it.asJsonObject["company"].asString == "New Client" })
        // After the upload, the document's status is cleared to null and no client of the store is
        // left unsynchronized.
        assertEquals(null, database.daoInvoice().findByServerId("doc-1002").status)
        assertTrue(database.daoClient().loadAll_notSynchronized(store.id).isEmpty())
        assertTrue(server.state().account().has("backup"))
        assertTrue(server.state().store("CS-1001")["images"].asJsonArray.any { it.asJsonObject["productServerId"].asString == "prod-tea" })
        assertEquals(listOf(0), images(database.daoItem().findByServerId("prod-coffee").id).map { it.position })
        // The new store is found by its country. The sync gave it a company id, and the server now
        // holds settings under that id.
        val newStore = database.daoSupplier().loadAll_active().single { it.country == "AT" }
        assertTrue(server.state().store(newStore.comID).has("settings"))
    }

    @Test
    fun refusedDevicePostsApiError() {
        // Replaces the stored user's device token with one the server does not know, so the
        // download is refused.
        database.daoUser().insert(database.daoUser().load().apply { deviceToken = "signed-out-device" })
        val command = CSyncCommandDownloadAppData()
        run(command)

        val error = events.received.single() as CEventApiError
        assertTrue(ASyncCommand.equalsUUID(command, error))
        assertEquals("UNKNOWN_DEVICE", error.error.code)
        // A refused download leaves no active store in the database.
        assertTrue(database.daoSupplier().loadAll_active().isEmpty())
    }

    @Test
    fun unreachableServerPostsNetworkError() {
        // Nothing listens on port 1 of the loopback address, so the sync cannot connect.
        System.setProperty(StoreServer.API_URL_PROPERTY, "http://127.0.0.1:1/")
        val command = CStoreNavigator().getSynchronizeAllCommand(null)
        run(command)

        assertTrue(ASyncCommand.equalsUUID(command, (events.received.single() as CEventNetworkError).syncCommand))
    }
}
