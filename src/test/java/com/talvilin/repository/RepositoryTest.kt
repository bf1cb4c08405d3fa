/*
 * Drives Repository's network calls against a StoreServer started for each test. Each test checks
 * what the returned LiveData or Rx stream reports and what the server then holds. Setup starts the
 * server and seeds a database with a user carrying the server's account id and device token, plus
 * store CS-1001 with EUR settings. It then builds the repository on TestApi's service and selects
 * that store. Each request passes through fill(), which stamps the token and store id, and then
 * await(), which observes the call until it leaves LOADING. After each test the server and
 * database are closed.
 */
package com.talvilin.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dorvavio.server.StoreServer
import com.talvilin.data.CDocumentData
import com.talvilin.data.params.CClientDownloadParams
import com.talvilin.service.api.model.data.CCSAppointment
import com.talvilin.service.api.model.data.CCSData
import com.talvilin.service.api.model.data.CCSDataDownload
import com.talvilin.service.api.model.data.CCSDataGroupAction
import com.talvilin.service.api.model.data.CCSDataSendOrderNotification
import com.talvilin.service.api.model.data.CCSDataUploadAccountMetadata
import com.talvilin.service.api.model.data.CCSDataUploadAppointments
import com.talvilin.service.api.model.data.CCSDataUploadProducts
import com.talvilin.service.api.model.data.CCSDataUploadSettings
import com.talvilin.service.api.model.data.CCSDataUploadStockMovements
import com.talvilin.service.api.model.data.CCSProduct
import com.talvilin.service.api.model.data.CCSSettings
import com.talvilin.service.api.model.data.CCSUploadStockMovements
import com.talvilin.service.api.model.data.CSendGroupActionHolder
import com.talvilin.service.api.model.request.CRequestDownloadClients
import com.talvilin.service.api.model.request.CRequestGroupAction
import com.talvilin.service.api.model.request.CRequestSendOrderNotification
import com.talvilin.service.api.model.request.CRequestUploadAccountMetadata
import com.talvilin.service.api.model.request.CRequestUploadAppointments
import com.talvilin.service.api.model.request.CRequestUploadProducts
import com.talvilin.service.api.model.request.CRequestUploadSettings
import com.talvilin.service.api.model.request.CRequestUploadStockMovements
import com.talvilin.service.api.resource.Resource
import com.talvilin.service.api.resource.Status
import eu.iinvoices.InvoiceTypeConstants
import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.beans.model.User
import eu.iinvoices.db.database.CDatabaseLite
import eu.iinvoices.db.database.CRoomDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    private lateinit var server: StoreServer
    private lateinit var database: CRoomDatabase
    private lateinit var repository: Repository
    /**
     * Row id of the seeded supplier. Setup sets it, and the client download request reuses it.
     */
    private var supplierId = 0L

    @Before
    fun signInWithTheSeededAccount() {
        server = StoreServer.start().pointAppAtIt()
        val application = RuntimeEnvironment.getApplication()
        database = CDatabaseLite.build(application)
        // The account id and device token come from the server's state, so requests stamped by
        // fill() carry the token the server issued. settingsFollowTheSelectedStore also expects
        // this token back in the emitted user.
        database.daoUser().insert(User().apply {
            accountId = server.state().accountId()
            deviceToken = server.state().deviceToken()
        })
        supplierId = database.daoSupplier().insert(Supplier().apply { serverID = "sup-1"; comID = STORE })
        database.daoSettings().insert(Settings().apply { supplierId = this@RepositoryTest.supplierId; currency = "EUR" })
        // The repository is built only after the server is started and the database seeded, and
        // the store is selected right after.
        repository = Repository(application, TestApi.apiService(), database)
        repository.supplierSelectedIdRx.set(supplierId)
    }

    @After
    fun stopServer() {
        server.close()
        database.close()
    }

    @Test
    fun uploadsChangeTheStoresState() {
        // The edit sends only a barcode and stock tracking. The name assertion below shows the
        // server merges these into the stored product instead of replacing it.
        val products = await(repository.uploadProducts(CRequestUploadProducts().apply {
            data = fill(CCSDataUploadProducts()).apply {
                products = listOf(CCSProduct().apply { serverId = "prod-tea"; status = "edit"; barcode = "4001"; trackStock = 1 })
            }
        }))
        assertEquals(Status.SUCCESS, products.status)
        assertEquals("4001", server.state().row(STORE, "products", "prod-tea")["barcode"].asString)
        assertEquals("Green tea", server.state().row(STORE, "products", "prod-tea")["name"].asString)

        await(repository.uploadStockMovements(CRequestUploadStockMovements().apply {
            data = fill(CCSDataUploadStockMovements()).apply {
                // A delta of 3 on coffee's starting stock of 12 gives the 15 checked below.
                movements = listOf(CCSUploadStockMovements().apply { setProductServerId("prod-coffee"); stockDelta = 3.0; date = "2025-07-01 10:00:00" })
            }
        }))
        assertEquals(15.0, server.state().row(STORE, "products", "prod-coffee")["stock"].asDouble, 0.0)

        await(repository.uploadSettings(CRequestUploadSettings().apply {
            data = fill(CCSDataUploadSettings()).apply { settings = CCSSettings().apply { orderEmailSubject = "Order shipped" } }
        }))
        await(repository.uploadAppointments(CRequestUploadAppointments().apply {
            data = fill(CCSDataUploadAppointments()).apply { appointments = listOf(CCSAppointment().apply { serverId = "app-1" }) }
        }))
        await(repository.uploadAccountMetadata(CRequestUploadAccountMetadata().apply {
            // The seventh constructor argument is the value the server stores as the account's
            // salesExperience; the other ten are null.
            data = fill(CCSDataUploadAccountMetadata(null, null, null, null, null, null, "selling_online", null, null, null, null))
        }))
        val store = server.state().store(STORE)
        assertEquals("Order shipped", store["settings"].asJsonObject["orderEmailSubject"].asString)
        // Currency was not part of the upload, so EUR surviving shows that settings are merged as
        // well.
        assertEquals("EUR", store["settings"].asJsonObject["currency"].asString)
        assertEquals("app-1", store["appointments"].asJsonArray[0].asJsonObject["serverId"].asString)
        assertEquals("selling_online", server.state().account()["metadata"].asJsonObject["salesExperience"].asString)
    }

    @Test
    fun settingsFollowTheSelectedStore() {
        // A second store with CZK settings exists from the start but is not selected, so the first
        // emission must still be CS-1001 with EUR.
        val other = database.daoSupplier().insert(Supplier().apply { serverID = "sup-2"; comID = "MS-1002" })
        database.daoSettings().insert(Settings().apply { supplierId = other; currency = "CZK" })
        // settings emits a triple of the selected supplier, its settings and the user. test()
        // subscribes and records every emission.
        val emitted = repository.settings.test()
        val selected = emitted.awaitCount(1).values()[0]
        assertEquals(STORE, selected.first.comID)
        assertEquals("EUR", selected.second.currency)
        assertEquals(server.state().deviceToken(), selected.third.deviceToken)

        // Changing the selection must make the stream emit again for the other store. The loop
        // polls every 5 ms, for up to 20 s, until the last emission is no longer CS-1001.
        repository.supplierSelectedIdRx.set(other)
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (emitted.values().last().first.comID == STORE && System.nanoTime() < deadline) {
            Thread.sleep(5)
        }
        assertEquals("CZK", emitted.values().last().second.currency)
        emitted.dispose()
    }

    @Test
    fun errorAnswersReachTheCallerAsErrors() {
        // A notification for an order the server does not have comes back as ERROR, with the
        // server's message passed through unchanged.
        val unknownOrder = await(repository.sendOrderNotification(CRequestSendOrderNotification().apply {
            data = fill(CCSDataSendOrderNotification()).apply { orderId = "doc-404"; newStatus = "paid" }
        }))
        assertEquals(Status.ERROR, unknownOrder.status)
        assertEquals("The store has no document doc-404", unknownOrder.message)

        val unknownProduct = await(repository.uploadStockMovements(CRequestUploadStockMovements().apply {
            data = fill(CCSDataUploadStockMovements()).apply {
                // One known and one unknown product share the same upload. The call fails and
                // coffee stays at 12, so the valid first movement is not applied either.
                movements = listOf(CCSUploadStockMovements().apply { setProductServerId("prod-coffee"); stockDelta = 1.0 },
                    CCSUploadStockMovements().apply { setProductServerId("prod-gone"); stockDelta = 1.0 })
            }
        }))
        assertEquals(Status.ERROR, unknownProduct.status)
        assertEquals(12.0, server.state().row(STORE, "products", "prod-coffee")["stock"].asDouble, 0.0)

        val request = CRequestGroupAction().apply {
            data = fill(CCSDataGroupAction()).apply { groupAction = "export"; ids = listOf("doc-404") }
        }
        // The error result carries back the holder, whose request is the very instance sent; the
        // assertion compares by identity, not equality.
        val action = await(repository.sendGroupAction(CSendGroupActionHolder(request, null, null)))
        assertEquals(Status.ERROR, action.status)
        assertTrue(action.data!!.request === request)

        // A device token other than the signed-in one makes the download fail. The result still
        // carries the params with the document data given here, and no client is stored.
        val signedOut = await(repository.downloadClients(CClientDownloadParams(supplierId,
            CRequestDownloadClients().apply { data = fill(CCSDataDownload()).apply { deviceToken = "someone-else" } },
            CDocumentData(InvoiceTypeConstants.ORDER, "doc-1003"))))
        assertEquals(Status.ERROR, signedOut.status)
        assertEquals("doc-1003", signedOut.data!!.specialData.serverId)
        assertNull(database.daoClient().findByServerId("cli-cafe"))

        // With the server closed, nothing is listening, so even an empty upload comes back as
        // ERROR.
        server.close()
        val unreachable = await(repository.uploadProducts(CRequestUploadProducts().apply {
            data = fill(CCSDataUploadProducts()).apply { products = emptyList() }
        }))
        assertEquals(Status.ERROR, unreachable.status)
    }

    /**
     * Stamps the signed-in device token and the store's company id on a request's data, and
     * returns the same object so it can be chained.
     */
    private fun <T : CCSData> fill(data: T): T = data.apply {
        deviceToken = server.state().deviceToken()
        supplierCompanyId = STORE
    }

    /** The call's results: LOADING first, then the one this returns. */
    private fun <T> await(call: LiveData<Resource<T>>): Resource<T> {
        // observeForever delivers every emission in order, including the LOADING that the first
        // assertion requires.
        val results = ArrayList<Resource<T>>()
        call.observeForever { results.add(it) }
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        // Results posted from background threads arrive only once the main looper is idled, so
        // each round sleeps and then idles. The loop ends at the first result that is not LOADING,
        // or after 20 s.
        while (results.lastOrNull()?.status == Status.LOADING && System.nanoTime() < deadline) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(Status.LOADING, results.first().status)
        // If the deadline passes with only LOADING received, that LOADING result is what gets
        // returned.
        return results.last()
    }

    private companion object {
        const val STORE = "CS-1001"
    }
}
