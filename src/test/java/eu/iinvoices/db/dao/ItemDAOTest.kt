/*
 * Checks item queries on a database built for each test and seeded through item(). Store 1 has a
 * T-shirt in Clothes with the variant shirt-m, a deleted mug and a service, and store 2 has honey.
 * The tests confirm that lookups stay within the given store and skip rows marked "delete". They
 * also confirm that the product stream re-emits when a row changes.
 */
package eu.iinvoices.db.dao

import eu.iinvoices.beans.model.Collection
import eu.iinvoices.beans.model.Item
import eu.iinvoices.beans.model.ItemCollection
import eu.iinvoices.db.database.CDatabaseLite
import eu.iinvoices.db.database.CRoomDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemDAOTest {
    private lateinit var db: CRoomDatabase

    @Before
    fun open() {
        db = CDatabaseLite.build(RuntimeEnvironment.getApplication())
        item(1, "shirt", name = "T-shirt", barcode = "100")
        item(1, "shirt-m", name = "T-shirt M", barcode = "200", parent = "shirt")
        item(1, "old", name = "Old mug", barcode = "300", status = "delete")
        item(1, "repair", name = "Repair", type = "service")
        item(2, "honey", name = "Honey", barcode = "400")
        db.daoCollection().insert(Collection().apply { serverId = "clothes"; supplierId = 1; name = "Clothes" })
        db.daoCollection().insert(ItemCollection().apply { itemServerId = "shirt"; collectionServerId = "clothes" })
    }

    @After
    fun close() = db.close()

    private fun item(supplier: Long, serverId: String, name: String, barcode: String? = null, parent: String? = null,
                     status: String? = null, type: String = "product") {
        db.daoItem().insert(Item().also {
            it.supplierId = supplier; it.serverID = serverId; it.name = name; it.barcode = barcode
            it.parentServerId = parent; it.status = status; it.type = type
        })
    }

    @Test
    fun barcodeFindsTheSelectedStoresActiveProductOrVariant() {
        // Barcode lookup reaches variants. Barcode 300 belongs to a deleted item and 400 to store
        // 2, so both give null.
        assertEquals("shirt-m", db.daoItem().findByBarcode("200", 1)?.serverID)
        assertNull(db.daoItem().findByBarcode("300", 1))
        assertNull(db.daoItem().findByBarcode("400", 1))
    }

    @Test
    fun activeProductsComeWithVariantsAndCollectionsAndFollowChanges() {
        // The stream lists only the parent shirt, with its variant nested inside it. The deleted
        // mug, the service and store 2's honey are all left out.
        val products = db.daoItem().loadAll_active_products_flow(1, null, "product").test()
        products.awaitCount(1)
        val shirt = products.values()[0].single()
        assertEquals(listOf("shirt-m"), shirt.variants.map { it.serverID })
        assertEquals(listOf("Clothes"), shirt.collections.map { it.name })
        assertEquals(2, db.daoItem().loadAllProductsCount(1))
        assertEquals(0, db.daoItem().loadAll_active_products_flow(1, "%mug%", "product").blockingFirst().size)

        // Marking the shirt deleted and saving it makes the stream emit a second list, and that
        // list is empty.
        shirt.status = "delete"
        db.daoItem().updateSuspend(listOf(shirt))
        products.awaitCount(2)
        assertEquals(0, products.values()[1].size)
        products.dispose()
    }
}
