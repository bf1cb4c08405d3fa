package com.dorvavio.store.activity

import android.app.Application
import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import androidx.core.app.ActivityCompat
import com.dorvavio.server.StoreServer
import com.dorvavio.store.R
import com.dorvavio.store.StoreHost
import com.dorvavio.store.service.api.command.CSyncCommandDownloadAppData
import com.talvilin.service.api.CIntentServiceCommand
import eu.iinvoices.db.database.CDatabaseLite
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityNewSupplierTest {

    private lateinit var app: Application
    private lateinit var server: StoreServer

    @Before
    fun startBehindSignInWithTheStoresDownloaded() {
        app = RuntimeEnvironment.getApplication()
        server = StoreHost.signIn(app)
        CIntentServiceCommand.startService(app, CSyncCommandDownloadAppData())
        StoreHost.settle(app)
    }

    @After
    fun stopServer() {
        server.close()
    }

    @Test
    fun detailsOpenFromTheDatabaseAndAChangeIsSavedAndUploaded() {
        val database = CDatabaseLite.build(app)
        val supplierId = database.daoSupplier().loadAll_active().single { it.comID == "CS-1001" }.id!!
        val activity = Robolectric.buildActivity(ActivityNewSupplier::class.java,
            Intent(app, ActivityNewSupplier::class.java).putExtra(ActivityNewSupplier.KEY_SUPPLIER_ID, supplierId)).setup().get()
        fun edit(id: Int): EditText = ActivityCompat.requireViewById(activity, id)

        assertEquals("Corner Shop", edit(R.id.new_supplier_company).text.toString())
        assertEquals("Main Street 1", edit(R.id.new_supplier_street1_value).text.toString())
        assertEquals("Bratislava", edit(R.id.new_supplier_city_value).text.toString())
        assertEquals("shop@corner-shop.example", edit(R.id.new_supplier_email_value).text.toString())
        assertEquals("Slovakia", ActivityCompat.requireViewById<Spinner>(activity, R.id.new_supplier_country_spinner).selectedItem.toString())

        edit(R.id.new_supplier_city_value).setText("Kosice")
        edit(R.id.new_supplier_telephone_value).setText("+421 900 000 000")
        shadowOf(activity).clickMenuItem(R.id.menu_new_supplier_save)
        assertTrue(activity.isFinishing)
        StoreHost.settle(app)

        val uploaded = server.state().supplier("CS-1001")
        assertEquals("Kosice", uploaded.get("city").asString)
        assertEquals("+421 900 000 000", uploaded.get("telephone").asString)
        assertEquals("Corner Shop", uploaded.get("company").asString)
        assertNull(database.daoSupplier().findById(supplierId).status)
        database.close()
    }
}
