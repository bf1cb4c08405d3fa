/*
 * Sets up one store for Robolectric tests and writes its data straight through the DAOs.
 * Constructing it inserts a supplier with EUR settings and selects that supplier in the
 * repository. After that, order, client, line, product and stockedProducts add rows under that
 * supplier. create() builds its own database and repository, or a caller can pass in the app's.
 * awaitValue is the read side: it keeps a LiveData active and pumps the main looper until a wanted
 * value appears. close() releases the server and the database.
 */
package com.dorvavio.store.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dorvavio.server.StoreServer
import com.dorvavio.store.StoreHost
import com.talvilin.repository.Repository
import com.talvilin.repository.TestApi
import eu.iinvoices.beans.model.Client
import eu.iinvoices.beans.model.Collection
import eu.iinvoices.beans.model.Invoice
import eu.iinvoices.beans.model.InvoiceClient
import eu.iinvoices.beans.model.InvoiceItem
import eu.iinvoices.beans.model.Item
import eu.iinvoices.beans.model.ItemCollection
import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.beans.model.Variant
import eu.iinvoices.db.database.CDatabaseLite
import eu.iinvoices.db.database.CRoomDatabase
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The signed-in account of the stand-in [server] with its store "CS-1001" selected, in [database]
 * (fresh, or the app's), which tests write orders and products into.
 */
class StatsStore(val server: StoreServer, val database: CRoomDatabase, val repository: Repository) {
    /**
     * This must stay declared above the init block. Kotlin runs property initializers and init
     * blocks in the order they are written, so supplierId already holds the inserted row id when
     * the settings row and the selection below use it.
     */
    val supplierId = database.daoSupplier().insert(Supplier().apply {
        serverID = "sup-1"; comID = "CS-1001"; country = "SK"; vatLabel = "VAT"; vatPayerType = 1
    })

    init {
        database.daoSettings().insert(Settings().apply { supplierId = this@StatsStore.supplierId; currency = "EUR" })
        // Points the repository's selected supplier at this row, so the store the repository
        // treats as selected is the one the helpers below write into.
        repository.supplierSelectedIdRx.set(supplierId)
    }

    /** An order of this store (not uploaded yet without a server id) issued in the month of this year (yearsBack years earlier), with its lines. */
    fun order(serverId: String?, client: Client?, month: Int, currency: String = "EUR", paid: Boolean = true, shipped: Boolean = true,
              yearsBack: Int = 0, vararg lines: InvoiceItem) {
        val id = database.daoInvoice().insert(Invoice().apply {
            serverID = serverId; supplierId = this@StatsStore.supplierId; invoiceType = "3"; this.currency = currency
            paymentStatus = if (paid) "paid" else "unpaid"; shippingStatus = if (shipped) "shipped" else "not_shipped"
            // The year is moved back first, then the month and day are set. Calendar resolves set
            // fields together only when time is read, so the day is always the 10th and never
            // spills over. A run on day 31 with month = 1 still gives the 10th of February,
            // because Calendar months start at 0. yearsBack = 1 gives that month one year earlier.
            issue = Calendar.getInstance().apply { add(Calendar.YEAR, -yearsBack); set(Calendar.MONTH, month); set(Calendar.DAY_OF_MONTH, 10) }.time
        })
        // A null client leaves the order without an InvoiceClient row. Otherwise an InvoiceClient
        // built from the client is linked to the new invoice id.
        client?.let { database.daoInvoice().insert(InvoiceClient(it).apply { invoiceId = id }) }
        // The passed line objects themselves receive this invoice id. A line instance reused in a
        // second order ends up holding the later order's id. With no lines, an empty list is
        // inserted.
        database.daoInvoice().insert(lines.map { it.apply { invoiceId = id } })
    }

    /**
     * Returns the client with id set from its own insert, so the object matches its stored row
     * when passed to order().
     */
    fun client(serverId: String, company: String) = Client().apply {
        serverID = serverId; supplierId = this@StatsStore.supplierId; this.company = company
        id = database.daoClient().insert(this)
    }

    /**
     * Builds an unsaved line that order() later stores. Both the product server id and the line
     * name take product, so line("prod-coffee", 2.0, 10.0, 20.0) is named "prod-coffee", not
     * "Coffee beans 1 kg".
     */
    fun line(product: String, count: Double, price: Double, vat: Double, cost: Double? = null, discount: Double? = null) = InvoiceItem().apply {
        originalProductServerId = product; name = product; this.count = count; this.price = price; this.vat = vat; this.cost = cost; this.discount = discount
    }

    /**
     * Inserts a product and returns its row id. With parent set to another product's server id,
     * the row becomes one of that product's variants. VAT is always 20, and option names the
     * Variant row that labels the variant.
     */
    fun product(serverId: String, name: String, parent: String? = null, stock: Double? = null, price: Double = 0.0, cost: Double? = null,
                minLevel: Double? = null, option: String? = null) = database.daoItem().insert(Item().apply {
        serverID = serverId; supplierId = this@StatsStore.supplierId; type = "product"; this.name = name; parentServerId = parent
        this.stock = stock; this.price = price; this.cost = cost; this.minLevel = minLevel; vat = 20.0; option1ServerId = option
    })

    /**
     * Coffee (12 in stock), tea (3, under its minimum of 5) in "Drinks", and a T-shirt in "Clothes"
     * whose variants M (4) and L (none, under its minimum of 2) are stocked.
     */
    fun stockedProducts() {
        // Price minus cost gives a per-unit margin of 4 for coffee (10 - 6), 3 for tea (5 - 2) and
        // 9 for each shirt variant (15 - 6).
        product("prod-coffee", "Coffee beans 1 kg", stock = 12.0, price = 10.0, cost = 6.0, minLevel = 5.0)
        product("prod-tea", "Green tea", stock = 3.0, price = 5.0, cost = 2.0, minLevel = 5.0)
        // The parent T-shirt keeps the defaults: no stock, no cost and a price of 0. Stock lives
        // only on its two variants.
        product("prod-shirt", "T-shirt")
        product("prod-shirt-m", "T-shirt M", parent = "prod-shirt", stock = 4.0, price = 15.0, cost = 6.0, minLevel = 2.0, option = "opt-m")
        product("prod-shirt-l", "T-shirt L", parent = "prod-shirt", stock = 0.0, price = 15.0, cost = 6.0, minLevel = 2.0, option = "opt-l")
        // These Variant rows are keyed by the option ids given to the shirt variants above, which
        // is how M and L get their labels.
        listOf("opt-m" to "M", "opt-l" to "L").forEach { (id, label) -> database.daoVariant().insert(Variant().apply { serverID = id; name = label }) }
        listOf("col-drinks" to "Drinks", "col-clothes" to "Clothes").forEach { (id, label) ->
            database.daoCollection().insert(Collection().apply { serverId = id; name = label; supplierId = this@StatsStore.supplierId })
        }
        // Membership is joined by server ids. Only the parent shirt is linked to Clothes; its
        // variants get no links of their own.
        listOf("prod-coffee" to "col-drinks", "prod-tea" to "col-drinks", "prod-shirt" to "col-clothes").forEach { (item, collection) ->
            database.daoCollection().insert(ItemCollection().apply { itemServerId = item; collectionServerId = collection })
        }
    }

    fun close() {
        server.close()
        database.close()
    }

    companion object {
        /** The store in a database and repository of its own. */
        fun create(): StatsStore {
            val server = StoreHost.signIn(RuntimeEnvironment.getApplication())
            val database = CDatabaseLite.build(RuntimeEnvironment.getApplication())
            return StatsStore(server, database, Repository(RuntimeEnvironment.getApplication(), TestApi.apiService(), database))
        }

        /** Runs the main looper until [live] holds a value that [done] accepts (background queries and the format's debounce included). */
        fun <T> awaitValue(live: LiveData<T>, done: (T) -> Boolean = { true }): T {
            // An empty observer keeps the LiveData active so it starts producing values. The
            // observer stays registered after this returns.
            live.observeForever { }
            val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
            while (System.nanoTime() < deadline) {
                // Idling the main looper delivers values posted from background work. The 10 ms
                // sleep between rounds gives those threads time, and the 20 s deadline ends the
                // wait.
                shadowOf(Looper.getMainLooper()).idle()
                live.value?.let { if (done(it)) return it }
                Thread.sleep(10)
            }
            // fail throws, so the throw after it is never reached. It only gives the function an
            // ending that needs no T value.
            fail("No awaited value; last: ${live.value}")
            throw IllegalStateException()
        }
    }
}
