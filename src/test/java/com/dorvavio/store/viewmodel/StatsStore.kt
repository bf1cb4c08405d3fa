package com.dorvavio.store.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dorvavio.server.StoreServer
import com.talvilin.repository.Repository
import com.talvilin.repository.TestApi
import eu.iinvoices.beans.model.Client
import eu.iinvoices.beans.model.Invoice
import eu.iinvoices.beans.model.InvoiceClient
import eu.iinvoices.beans.model.InvoiceItem
import eu.iinvoices.beans.model.Item
import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.beans.model.User
import eu.iinvoices.db.database.CDatabaseLite
import eu.iinvoices.db.database.CRoomDatabase
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The signed-in account of the stand-in with its store "CS-1001" selected, in a fresh database
 * that tests write orders and products into.
 */
class StatsStore {
    val server: StoreServer = StoreServer.start().pointAppAtIt()
    val database: CRoomDatabase = CDatabaseLite.build(RuntimeEnvironment.getApplication())
    val repository = Repository(RuntimeEnvironment.getApplication(), TestApi.apiService(), database)
    val supplierId = database.daoSupplier().insert(Supplier().apply {
        serverID = "sup-1"; comID = "CS-1001"; country = "SK"; vatLabel = "VAT"; vatPayerType = 1
    })

    init {
        database.daoUser().insert(User().apply { accountId = server.state().accountId(); deviceToken = server.state().deviceToken() })
        database.daoSettings().insert(Settings().apply { supplierId = this@StatsStore.supplierId; currency = "EUR" })
        repository.supplierSelectedIdRx.set(supplierId)
    }

    /** An order of this store issued on the day of this year (yearsBack years earlier), with its lines. */
    fun order(serverId: String, client: Client?, month: Int, currency: String = "EUR", paid: Boolean = true, shipped: Boolean = true,
              yearsBack: Int = 0, vararg lines: InvoiceItem) {
        val id = database.daoInvoice().insert(Invoice().apply {
            serverID = serverId; supplierId = this@StatsStore.supplierId; invoiceType = "3"; this.currency = currency
            paymentStatus = if (paid) "paid" else "unpaid"; shippingStatus = if (shipped) "shipped" else "not_shipped"
            issue = Calendar.getInstance().apply { add(Calendar.YEAR, -yearsBack); set(Calendar.MONTH, month); set(Calendar.DAY_OF_MONTH, 10) }.time
        })
        client?.let { database.daoInvoice().insert(InvoiceClient(it).apply { invoiceId = id }) }
        database.daoInvoice().insert(lines.map { it.apply { invoiceId = id } })
    }

    fun client(serverId: String, company: String) = Client().apply {
        serverID = serverId; supplierId = this@StatsStore.supplierId; this.company = company
        id = database.daoClient().insert(this)
    }

    fun line(product: String, count: Double, price: Double, vat: Double, cost: Double? = null, discount: Double? = null) = InvoiceItem().apply {
        originalProductServerId = product; name = product; this.count = count; this.price = price; this.vat = vat; this.cost = cost; this.discount = discount
    }

    fun product(serverId: String, name: String, parent: String? = null, stock: Double? = null, price: Double = 0.0, cost: Double? = null,
                minLevel: Double? = null, option: String? = null) = database.daoItem().insert(Item().apply {
        serverID = serverId; supplierId = this@StatsStore.supplierId; type = "product"; this.name = name; parentServerId = parent
        this.stock = stock; this.price = price; this.cost = cost; this.minLevel = minLevel; vat = 20.0; option1ServerId = option
    })

    fun close() {
        server.close()
        database.close()
    }

    companion object {
        /** Runs the main looper until [live] holds a value that [done] accepts (background queries and the format's debounce included). */
        fun <T> awaitValue(live: LiveData<T>, done: (T) -> Boolean = { true }): T {
            live.observeForever { }
            val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
            while (System.nanoTime() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                live.value?.let { if (done(it)) return it }
                Thread.sleep(10)
            }
            fail("No awaited value; last: ${live.value}")
            throw IllegalStateException()
        }
    }
}
