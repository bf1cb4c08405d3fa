/*
 * Checks invoice queries on a database built for each test and seeded through document(). Store 1
 * has an active order with a client and two lines, an estimate and a deleted order, while store 2
 * has one order. Each query must pick only the rows its filters allow.
 */
package eu.iinvoices.db.dao

import eu.iinvoices.InvoiceTypeConstants
import eu.iinvoices.beans.model.Invoice
import eu.iinvoices.beans.model.InvoiceClient
import eu.iinvoices.beans.model.InvoiceItem
import eu.iinvoices.db.database.CDatabaseLite
import eu.iinvoices.db.database.CRoomDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InvoiceDAOTest {
    private lateinit var db: CRoomDatabase

    @Before
    fun open() {
        db = CDatabaseLite.build(RuntimeEnvironment.getApplication())
        document(1, "order", InvoiceTypeConstants.ORDER, client = "Anna Novak", lines = 2)
        document(1, "estimate", InvoiceTypeConstants.ESTIMATE)
        document(1, "deleted", InvoiceTypeConstants.ORDER, status = "delete")
        document(2, "other-store", InvoiceTypeConstants.ORDER)
    }

    @After
    fun close() = db.close()

    private fun document(supplier: Long, serverId: String, type: InvoiceTypeConstants, status: String? = null,
                         client: String? = null, lines: Int = 0) {
        val id = db.daoInvoice().insert(Invoice().also {
            // The type is stored as the constant's code converted to text.
            it.supplierId = supplier; it.serverID = serverId; it.invoiceType = type.code.toString(); it.status = status
        })
        client?.let { db.daoInvoice().insert(InvoiceClient().also { c -> c.invoiceId = id; c.company = it }) }
        // lines = 0 gives the empty range 1..0, so an empty list is inserted. Otherwise the lines
        // get positions 1 through lines.
        db.daoInvoice().insert((1..lines).map { InvoiceItem().also { line -> line.invoiceId = id; line.position = it } })
    }

    @Test
    fun activeOrdersOfTheStoreComeWithClientAndLines() {
        // Only "order" is returned: the estimate fails the type filter, "deleted" fails the status
        // filter, and "other-store" belongs to another supplier.
        val orders = db.daoInvoice().loadAllOrders_activeFlow(1, null).blockingFirst()
        assertEquals(listOf("order"), orders.map { it.serverID })
        assertEquals("Anna Novak", orders[0].invoiceClient.company)
        assertEquals(2, orders[0].invoiceItems.size)
        // The second argument is a LIKE pattern. No order of store 1 has a client matching
        // "%Cafe%", so the list is empty.
        assertEquals(0, db.daoInvoice().loadAllOrders_activeFlow(1, "%Cafe%").blockingFirst().size)
    }

    @Test
    fun documentByServerIdIsEmptyWhenNotStoredHere() {
        assertEquals("order", db.daoInvoice().findAllByServerIdMaybe("order").blockingGet()?.serverID)
        // An unknown server id yields an empty Maybe rather than an error.
        assertEquals(true, db.daoInvoice().findAllByServerIdMaybe("doc-9").isEmpty.blockingGet())
    }
}
