/*
 * Robolectric tests of counting stock by scanning barcodes, on the inventory scanner screen and on
 * the barcode scanner's bottom sheet. Each test signs in to a fresh StoreServer, grants the
 * camera, launches the main screen and settles the sync. Barcodes are fed through BarcodeCamera.
 * Rows are linked to products or given quantities on the picker and movement screens, whose
 * results are handed back to the scanner. Saving is checked against the server's products and its
 * list of stock movements, counted past the seeded ones.
 */
package com.dorvavio.store.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dorvavio.server.StoreServer
import com.dorvavio.store.R
import com.dorvavio.store.StoreHost
import com.dorvavio.store.data.ScannerAssociatedItemData
import com.dorvavio.store.data.StockMovementData
import com.dorvavio.store.ui.adapter.CAdapterScannedItems
import com.dorvavio.store.ui.adapter.CAdapterScannerItems
import com.dorvavio.store.ui.bottomsheet.CBottomSheetInventoryScanner
import com.talvilin.activity.ActivityBarcodeScanner
import device.camera.BarcodeCamera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivityInventoryScannerTest {

    private lateinit var app: Application
    private lateinit var server: StoreServer
    private lateinit var mainScreen: ActivityController<out Activity>
    private lateinit var main: ActivityMain

    /**
     * The camera is granted before launch, so the scanner screens can start their camera at once.
     */
    @Before
    fun startOnTheSyncedStoreWithTheCameraAllowed() {
        app = RuntimeEnvironment.getApplication()
        server = StoreHost.signIn(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        mainScreen = StoreHost.launch(app)
        main = mainScreen.get() as ActivityMain
        StoreHost.settle(app)
    }

    @After
    fun stopServer() {
        server.close()
    }

    /**
     * Read through the main screen's database on each use.
     */
    private val items get() = main.mDatabase.daoItem()

    /** The screen as the More tab's entry opens it. */
    private fun <T : Activity> openFromMore(entry: Int, screen: Class<T>): T {
        main.find<View>(R.id.action_more).performClick()
        ShadowLooper.idleMainLooper()
        // The More tab's fragment sits in layout_container; its list row whose text is the entry's
        // string is tapped.
        main.supportFragmentManager.findFragmentById(R.id.layout_container)!!.requireView()
            .find<RecyclerView>(R.id.recycler_view).rowWith(app.getString(entry)).performClick()
        return nextScreen(main, screen).second
    }

    private fun openScanner() = openFromMore(R.string.MORE_INVENTORY_SCANNER, ActivityInventoryScanner::class.java)

    /** Holds each barcode in front of the camera. */
    private fun scan(vararg barcodes: String) {
        for (barcode in barcodes) {
            // The assertion fails when show returns false, so each barcode must actually reach a
            // camera.
            assertTrue(BarcodeCamera.show(barcode))
            ShadowLooper.idleMainLooper()
        }
    }

    private fun Activity.list() = find<RecyclerView>(R.id.recycler_view)

    private fun ActivityInventoryScanner.rows() = (list().adapter as CAdapterScannedItems).getAllItems()

    private fun tap(view: View) {
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun dialogMessage() = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun tapDialog(which: Int) = tap(dialog().getButton(which))

    /** Enters the quantity change on the movement screen and returns it. */
    private fun enterMovement(movement: Activity, field: Int, quantity: String, note: String) {
        // The quantity goes into whichever field the caller names, and the looper idles before
        // Done so both texts are in place when the result is built.
        movement.find<EditText>(field).setText(quantity)
        movement.find<EditText>(R.id.edit_note).setText(note)
        ShadowLooper.idleMainLooper()
        tap(movement.find(R.id.button_done))
    }

    /**
     * Stock is read as a double from the server's product row in store CS-1001.
     */
    private fun serverStock(product: String) = server.state().row(STORE, "products", product)["stock"].asDouble

    /**
     * The seeded store already has 5 movements; dropping them leaves only those the test uploaded,
     * in upload order.
     */
    private fun newMovements() = server.state().store(STORE)["stockMovements"].asJsonArray.drop(SEEDED_MOVEMENTS).map { it.asJsonObject }

    @Test
    fun scannedCountIsSavedAsProductsAndOneStockMovementPerRow() {
        // Tea's barcode is cleared, because the picker offers only products without a barcode.
        items.updateSuspend(listOf(items.findByServerId("prod-tea").apply { barcode = null }))
        val scanner = openScanner()
        // The two COFFEE scans merge into one row with count 2. NEW_BARCODE matches no product, so
        // its row has no item name.
        scan(COFFEE, SHIRT_M, COFFEE, NEW_BARCODE)

        val rows = scanner.rows()
        assertEquals(listOf(COFFEE to 2.0, SHIRT_M to 1.0, NEW_BARCODE to 1.0), rows.map { it.scannedBarcode to it.numberOfScans })
        assertEquals(listOf("Coffee beans 1 kg", "T-shirt", null), rows.map { it.itemName })
        assertEquals("M", rows[1].variantName)

        tap(scanner.list().rowWith(NEW_BARCODE))
        val (pick, picker) = nextScreen(main, ActivityScannerItems::class.java)
        tap(picker.list().rowWith("Green tea"))
        // Even after the negative button the link is made, as the tea row's item and barcode
        // assertions below show.
        tapDialog(DialogInterface.BUTTON_NEGATIVE)
        returnResult(scanner, pick, picker)
        assertEquals("prod-tea", rows[2].item!!.serverID)

        tap(scanner.list().rowWith("T-shirt"))
        val (move, movement) = nextScreen(main, ActivityScannerMovement::class.java)
        // The T-shirt row, scanned once, is adjusted to 5 with the note Recount.
        enterMovement(movement, R.id.edit_adjust_quantity, "5", "Recount")
        returnResult(scanner, move, movement)

        tap(scanner.find(R.id.button_save))
        waitUntil { scanner.isFinishing }

        assertEquals(NEW_BARCODE, items.findByServerId("prod-tea").barcode)
        assertEquals(NEW_BARCODE, server.state().row(STORE, "products", "prod-tea")["barcode"].asString)
        // Each movement is added to the stock the product had before saving. Coffee 12 + 2 scans =
        // 14, shirt M 4 + 5 = 9, and tea 3 + 1 = 4. The adjusted 5 replaces the shirt's single
        // scan.
        assertEquals(listOf(14.0, 9.0, 4.0), listOf("prod-coffee", "prod-shirt-m", "prod-tea").map { serverStock(it) })
        assertEquals(listOf("prod-coffee" to 2.0, "prod-shirt-m" to 5.0, "prod-tea" to 1.0),
            newMovements().map { it["productServerId"].asString to it["quantity"].asDouble })
        assertEquals("Recount", newMovements()[1]["description"].asString)

        // Pausing and resuming triggers another sync. The stock stays at 14, 9 and 4 both on the
        // server and in the local rows, so no movement is counted twice.
        mainScreen.pause().resume()
        StoreHost.settle(app)
        assertEquals(listOf(14.0, 9.0, 4.0), listOf("prod-coffee", "prod-shirt-m", "prod-tea").map { serverStock(it) })
        assertEquals(listOf(14.0, 9.0, 4.0), listOf("prod-coffee", "prod-shirt-m", "prod-tea").map { items.findByServerId(it).stock })
    }

    @Test
    fun barcodeScannerFromMoreShowsTheSheetThatLinksCountsAndSavesTheScans() {
        items.updateSuspend(listOf(items.findByServerId("prod-tea").apply { barcode = null }))
        // The same flow runs from the More tab's barcode scanner, where the scans collect in a
        // bottom sheet found by its tag.
        val host = openFromMore(R.string.MORE_BARCODE_SCANNER, ActivityBarcodeScanner::class.java)
        scan(COFFEE, SHIRT_M, COFFEE, NEW_BARCODE)
        val sheet = host.supportFragmentManager.findFragmentByTag(CBottomSheetInventoryScanner.DIALOG_TAG) as CBottomSheetInventoryScanner
        assertEquals(listOf(COFFEE to 2.0, SHIRT_M to 1.0, NEW_BARCODE to 1.0), sheet.getScannedItems().map { it.scannedBarcode to it.numberOfScans })

        val list = sheet.requireView().find<RecyclerView>(R.id.recycler_view)
        tap(list.rowWith(NEW_BARCODE))
        val (pick, picker) = nextScreen(host, ActivityScannerItems::class.java)
        tap(picker.list().rowWith("Green tea"))
        tapDialog(DialogInterface.BUTTON_NEGATIVE)
        returnResult(host, pick, picker)

        tap(list.rowWith("Coffee"))
        val (move, movement) = nextScreen(host, ActivityScannerMovement::class.java)
        // Coffee is adjusted from 2 scans to 3 with no note.
        enterMovement(movement, R.id.edit_adjust_quantity, "3", "")
        returnResult(host, move, movement)

        tap(host.find(R.id.button_save))
        waitUntil { host.isFinishing }
        assertEquals(NEW_BARCODE, server.state().row(STORE, "products", "prod-tea")["barcode"].asString)
        // The totals follow from the movements: coffee 12 + 3 = 15, shirt M 4 + 1 = 5 and tea 3 +
        // 1 = 4.
        assertEquals(listOf(15.0, 5.0, 4.0), listOf("prod-coffee", "prod-shirt-m", "prod-tea").map { serverStock(it) })
        assertEquals(listOf("prod-coffee" to 3.0, "prod-shirt-m" to 1.0, "prod-tea" to 1.0),
            newMovements().map { it["productServerId"].asString to it["quantity"].asDouble })
    }

    @Test
    fun theSheetOutlivesARotationAndStillSaves() {
        // Built directly rather than through More, so no parent screen waits for it.
        val host = Robolectric.buildActivity(ActivityBarcodeScanner::class.java).setup()
        scan(COFFEE)
        // recreate mimics a rotation. The sheet keeps the first scan, so the second scan brings
        // the count to 2, and saving still uploads one movement of 2.
        host.recreate()
        ShadowLooper.idleMainLooper()
        scan(COFFEE)
        val sheet = host.get().supportFragmentManager.findFragmentByTag(CBottomSheetInventoryScanner.DIALOG_TAG) as CBottomSheetInventoryScanner
        assertEquals(listOf(COFFEE to 2.0), sheet.getScannedItems().map { it.scannedBarcode to it.numberOfScans })

        tap(host.get().find(R.id.button_save))
        waitUntil { host.get().isFinishing }
        assertEquals(listOf("prod-coffee" to 2.0), newMovements().map { it["productServerId"].asString to it["quantity"].asDouble })
    }

    @Test
    fun theCameraStartsOnceAllowedAndIsNotStartedAgainOnResume() {
        // With the camera denied, no fragment is put into fragment_container.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val scanner = Robolectric.buildActivity(ActivityInventoryScanner::class.java).setup()
        ShadowLooper.idleMainLooper()
        assertNull(scanner.get().supportFragmentManager.findFragmentById(R.id.fragment_container))

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // After the grant, resuming adds the camera fragment. A later resume keeps that same
        // instance rather than starting a new one.
        scanner.pause().resume()
        ShadowLooper.idleMainLooper()
        val camera = scanner.get().supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertNotNull(camera)
        scanner.pause().resume()
        ShadowLooper.idleMainLooper()
        assertSame(camera, scanner.get().supportFragmentManager.findFragmentById(R.id.fragment_container))
    }

    @Test
    fun unmatchedBarcodesAndClosingAskBeforeDiscarding() {
        var scanner = openScanner()
        // With nothing scanned, close finishes without a dialog.
        tap(scanner.find(R.id.button_close))
        assertTrue("nothing scanned closes at once", scanner.isFinishing)

        scanner = openScanner()
        scan(NEW_BARCODE)
        // Only unmatched barcodes are present, so saving asks whether to discard them; the
        // negative button keeps them.
        tap(scanner.find(R.id.button_save))
        assertEquals(app.getString(R.string.INVENTORY_SCANNER_DISCARD_UNMATCHED_BARCODES_ALERT_DESC), dialogMessage())
        tapDialog(DialogInterface.BUTTON_NEGATIVE)
        // Closing with scans asks whether to discard changes. The negative button keeps the screen
        // and its one row, and the positive button closes it.
        tap(scanner.find(R.id.button_close))
        assertEquals(app.getString(R.string.INVENTORY_SCANNER_DISCARD_CHANGES_ALERT), dialogMessage())
        tapDialog(DialogInterface.BUTTON_NEGATIVE)
        assertFalse("keep editing keeps the scans", scanner.isFinishing)
        assertEquals(1, scanner.rows().size)
        tapDialog(DialogInterface.BUTTON_POSITIVE)
        assertTrue(scanner.isFinishing)

        scanner = openScanner()
        // With one unmatched and one matched barcode, agreeing to discard saves only coffee's
        // single scan.
        scan(NEW_BARCODE, COFFEE)
        tap(scanner.find(R.id.button_save))
        tapDialog(DialogInterface.BUTTON_POSITIVE)
        waitUntil { scanner.isFinishing }
        assertEquals(listOf("prod-coffee" to 1.0), newMovements().map { it["productServerId"].asString to it["quantity"].asDouble })
    }

    @Test
    fun refusedUploadKeepsTheScansAndSaysSo() {
        val scanner = openScanner()
        scan(COFFEE)
        // The user row is stored again with a device token the server refuses, so the upload
        // fails.
        main.mDatabase.daoUser().insert(main.mDatabase.daoUser().load().apply { deviceToken = "signed-out-device" })
        tap(scanner.find(R.id.button_save))
        val progress = scanner.find<View>(R.id.layout_progress_bar)
        // The progress bar hides when the upload ends, whether or not it succeeded.
        waitUntil { progress.visibility == View.GONE }

        assertFalse(scanner.isFinishing)
        assertTrue(app.getString(R.string.DEFAULT_CONNECTION_ERROR) in StoreHost.visibleTexts(scanner.window.decorView))
        // Coffee's server stock stays at its seeded 12, and the screen stays open with the
        // connection error shown.
        assertEquals(12.0, serverStock("prod-coffee"), 0.0)
    }

    @Test
    fun linkingOffersOnlyProductsAndVariantsWithoutABarcode() {
        // Tea's null barcode and shirt L's empty one both count as missing, so both are offered;
        // shirt M keeps SHIRT_M and is left out.
        items.updateSuspend(listOf(items.findByServerId("prod-tea").apply { barcode = null }, items.findByServerId("prod-shirt-l").apply { barcode = "" }))
        main.startActivityForResult(ActivityScannerItems.getIntent(main, NEW_BARCODE), 1)
        val picker = nextScreen(main, ActivityScannerItems::class.java).second
        val offered = picker.list().adapter as CAdapterScannerItems
        // The picker's list is filled asynchronously.
        waitUntil { offered.itemCount > 0 }
        assertEquals(listOf("Green tea", "T-shirt"), offered.items.map { it.first.name })

        // Tapping a product that has variants shows only its variants without a barcode, here
        // T-shirt L.
        tap(picker.list().rowWith("T-shirt"))
        assertEquals(listOf("T-shirt L"), offered.items.map { it.first.name })
        tap(picker.list().rowWith("T-shirt L"))
        assertEquals(app.getString(R.string.INVENTORY_SCANNER_SAVE_BARCODE_TO_VARIANT_ALERT), dialogMessage())
        tapDialog(DialogInterface.BUTTON_NEGATIVE)

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The picker returns the chosen product's server id together with the barcode it was
        // opened for.
        assertEquals(ScannerAssociatedItemData("prod-shirt-l", NEW_BARCODE), shadowOf(picker).resultIntent.getSerializableExtra("RESULT_KEY_SCANNED_ITEM"))
    }

    @Test
    fun settingTheNewTotalGivesTheDifferenceAsTheMovement() {
        // The arguments are the name, server id, current stock 12 and scan count 2, so the set
        // field starts at 12 + 2 = 14.
        main.startActivityForResult(ActivityScannerMovement.getIntent(main, "Coffee beans 1 kg", "prod-coffee", 12.0, 2.0), 1)
        val movement = nextScreen(main, ActivityScannerMovement::class.java).second
        assertEquals("14.0", movement.find<EditText>(R.id.edit_set_quantity).text.toString())

        tap(movement.find(R.id.radio_button_set))
        // In set mode the movement is the new total minus the current stock: 20 − 12 = 8.
        enterMovement(movement, R.id.edit_set_quantity, "20", "Stocktaking")

        val data = shadowOf(movement).resultIntent.getSerializableExtra("RESULT_KEY_STOCK_MOVEMENT") as StockMovementData
        assertEquals(listOf("prod-coffee", "8.0", "Stocktaking"), listOf(data.productServerId, data.amount.toString(), data.note))
    }

    companion object {
        private const val STORE = "CS-1001"
        /**
         * The number of stock movements the server holds before any test saves, skipped by
         * newMovements.
         */
        private const val SEEDED_MOVEMENTS = 5
        private const val COFFEE = "8581234500017"
        private const val SHIRT_M = "8581234500031"
        private const val NEW_BARCODE = "4000000000001"
    }
}
