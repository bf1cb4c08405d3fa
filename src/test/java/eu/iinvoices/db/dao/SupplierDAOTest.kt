/*
 * Checks that deleting unsaved suppliers also removes their settings, items and item images, while
 * a saved supplier keeps all of them. Each test starts from open()'s two suppliers, adds one of
 * each dependant per supplier, runs the delete and inspects both sides.
 */
package eu.iinvoices.db.dao

import eu.iinvoices.beans.model.Item
import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.beans.objectbox.ItemImageBox
import eu.iinvoices.beans.objectbox.MyObjectBox
import eu.iinvoices.db.database.CDatabaseLite
import eu.iinvoices.db.database.CRoomDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SupplierDAOTest {
    private lateinit var db: CRoomDatabase
    private var saved = 0L
    private var unsaved = 0L

    @Before
    fun open() {
        db = CDatabaseLite.build(RuntimeEnvironment.getApplication())
        // Given a server id; the test expects this supplier to survive.
        saved = db.daoSupplier().insert(Supplier().apply { serverID = "sup-1" })
        // Has no server id and status "add"; the test expects it deleted with its dependants.
        unsaved = db.daoSupplier().insert(Supplier().apply { status = "add" })
    }

    @After
    fun close() = db.close()

    @Test
    fun unsavedStoresGoWithTheirRowsAndImages() {
        val boxStore = MyObjectBox.builder().androidContext(RuntimeEnvironment.getApplication()).build()
        val images = boxStore.boxFor(ItemImageBox::class.java)
        for (supplier in listOf(saved, unsaved)) {
            db.daoSettings().insert(Settings().apply { supplierId = supplier })
            // The server id embeds the supplier's row id, so each item can be looked up again
            // after the delete.
            val itemId = db.daoItem().insert(Item().apply { supplierId = supplier; serverID = "item-$supplier" })
            images.put(ItemImageBox().apply { this.itemId = itemId })
        }

        db.daoSupplier().deleteNotSavedSuppliersWithDependencies(db, boxStore)

        assertNull(db.daoSupplier().findById(unsaved))
        assertNull(db.daoSettings().findBasicBySupplierId(unsaved))
        assertNull(db.daoItem().findByServerId("item-$unsaved"))
        assertNotNull(db.daoSettings().findBasicBySupplierId(saved))
        val savedItem = db.daoItem().findByServerId("item-$saved")!!
        // Only the saved item's image may remain in the box.
        assertEquals(listOf(savedItem.id), images.query().build().find().map { it.itemId })
    }
}
