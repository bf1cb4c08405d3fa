/*
 * Tests the supplier details screen for the store with code CS-1001, with the SignedIn rule
 * providing the app and the server. Setup launches the main screen and opens a second
 * CRoomDatabase on the same app to find that store's local id. It then asks ActivityNewSupplier to
 * start itself and builds the activity from the intent it actually sent. The tests edit fields,
 * press the save menu item, and check the screen, the local row and the server's copy. The
 * database is closed after every test.
 */
package com.dorvavio.store.activity

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.core.app.ActivityCompat
import com.dorvavio.store.R
import com.dorvavio.store.SignedIn
import com.dorvavio.store.StoreHost
import com.google.android.material.textfield.TextInputLayout
import eu.iinvoices.db.database.CDatabaseLite
import eu.iinvoices.db.database.CRoomDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivityNewSupplierTest {

    @get:Rule
    val signedIn = SignedIn()
    /**
     * These are getters rather than stored values, so they read the rule's fields only when used,
     * after the rule has set them up.
     */
    private val app get() = signedIn.app
    private val server get() = signedIn.server
    private lateinit var database: CRoomDatabase
    private lateinit var activity: ActivityNewSupplier
    private var supplierId = 0L

    @Before
    fun openTheDownloadedStoresDetails() {
        val main = StoreHost.launch(app).get() as ActivityMain
        StoreHost.settle(app)
        database = CDatabaseLite.build(app)
        // single fails the setup unless exactly one active supplier has this code, and !! fails it
        // if that row has no id.
        supplierId = database.daoSupplier().loadAll_active().single { it.comID == "CS-1001" }.id!!
        ActivityNewSupplier.startActivity(main, supplierId)
        // Building the activity from the intent that startActivity sent gives the screen the same
        // extras it gets in the app.
        activity = Robolectric.buildActivity(ActivityNewSupplier::class.java, StoreHost.started(main, ActivityNewSupplier::class.java)).setup().get()
    }

    @After
    fun closeDatabase() {
        database.close()
    }

    private fun <T : View> view(id: Int): T = ActivityCompat.requireViewById(activity, id)

    private fun text(id: Int) = view<EditText>(id).text.toString()

    private fun select(spinner: Int, title: String) {
        // Chooses the entry by its shown title rather than by a fixed index. first throws if no
        // entry has that title.
        view<Spinner>(spinner).apply { setSelection((0 until adapter.count).first { adapter.getItem(it).toString() == title }) }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun detailsOpenFromTheDatabaseAndAChangeIsSavedAndUploaded() {
        assertEquals("Corner Shop", text(R.id.new_supplier_company))
        assertEquals("Main Street 1", text(R.id.new_supplier_street1_value))
        assertEquals("Bratislava", text(R.id.new_supplier_city_value))
        assertEquals("shop@corner-shop.example", text(R.id.new_supplier_email_value))
        assertEquals("Slovakia", view<Spinner>(R.id.new_supplier_country_spinner).selectedItem.toString())

        view<EditText>(R.id.new_supplier_city_value).setText("Kosice")
        view<EditText>(R.id.new_supplier_telephone_value).setText("+421 900 000 000")
        shadowOf(activity).clickMenuItem(R.id.menu_new_supplier_save)
        // A valid save finishes the screen at once. The upload is then awaited with settle before
        // the server state is read.
        assertTrue(activity.isFinishing)
        StoreHost.settle(app)

        val uploaded = server.state().supplier("CS-1001")
        assertEquals("Kosice", uploaded.get("city").asString)
        assertEquals("+421 900 000 000", uploaded.get("telephone").asString)
        assertEquals("Corner Shop", uploaded.get("company").asString)
        // After the upload the local status is null. This contrasts with the unsent save in the
        // other test, which leaves the status "edit".
        assertNull(database.daoSupplier().findById(supplierId).status)
    }

    @Test
    fun aStoreInCanadaTakesItsProvinceAndAnEmptyRequiredFieldKeepsItFromSaving() {
        // The province row stays hidden until a country that needs a province is chosen.
        assertEquals(View.GONE, view<View>(R.id.new_supplier_province).visibility)
        select(R.id.new_supplier_country_spinner, "Canada")
        assertEquals(View.VISIBLE, view<View>(R.id.new_supplier_province).visibility)
        select(R.id.new_supplier_province_spinner, "Ontario")

        // A company of only a space counts as empty. Saving is refused, the field shows the
        // required error, and the stored name stays "Corner Shop".
        view<EditText>(R.id.new_supplier_company).setText(" ")
        shadowOf(activity).clickMenuItem(R.id.menu_new_supplier_save)
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.REQUIRED_FIELD), view<TextInputLayout>(R.id.new_supplier_company_input_layout).error)
        assertEquals("Corner Shop", database.daoSupplier().findById(supplierId).company)

        view<EditText>(R.id.new_supplier_company).setText("Corner Shop Toronto")
        shadowOf(activity).clickMenuItem(R.id.menu_new_supplier_save)
        assertTrue(activity.isFinishing)
        val saved = database.daoSupplier().findById(supplierId)
        // The country and province are stored as the codes CA and ON rather than the titles chosen
        // in the spinners, and without an upload the status is "edit".
        assertEquals(listOf("Corner Shop Toronto", "CA", "ON", "edit"), listOf(saved.company, saved.country, saved.province, saved.status))
    }
}
