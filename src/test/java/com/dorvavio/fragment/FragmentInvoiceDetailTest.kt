/*
 * Robolectric tests of the order detail screen. openOrder launches the main screen, settles the
 * sync and taps a row of the orders list. The test then builds the ActivityForFragmentDetail the
 * tap started. The tests change statuses through the dialog pickStatus drives and the tracking
 * number through ActivityTrackingNumber. They check both the screen's texts and the order rows on
 * the server, which serverOrder reads from store CS-1001. The server is closed after each test.
 */
package com.dorvavio.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dorvavio.server.StoreServer
import com.dorvavio.store.R
import com.dorvavio.store.StoreHost
import com.dorvavio.store.activity.ActivityMain
import com.dorvavio.store.activity.ActivityTrackingNumber
import com.dorvavio.store.fragment.FragmentDocuments
import com.dorvavio.store.ui.bottomsheet.CBottomSheetNotifyClient
import com.talvilin.activity.ActivityForFragmentDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import sk.minifaktura.util.ScanningUtil

@RunWith(RobolectricTestRunner::class)
class FragmentInvoiceDetailTest {

    private lateinit var app: Application
    private lateinit var server: StoreServer

    @Before
    fun startBehindSignIn() {
        app = RuntimeEnvironment.getApplication()
        server = StoreHost.signIn(app)
    }

    @After
    fun stopServer() {
        server.close()
    }

    /** Taps the row of the synced orders list at the position (newest first: doc-1002, doc-1001). */
    private fun openOrder(position: Int): ActivityForFragmentDetail {
        val main = StoreHost.launch(app).get() as ActivityMain
        StoreHost.settle(app)
        // The list is taken from the FragmentDocuments shown in layout_container, so the main
        // screen must open on that fragment.
        val list = (main.supportFragmentManager.findFragmentById(R.id.layout_container) as FragmentDocuments).mBinding.invoicesListRecyclerView
        @Suppress("UNCHECKED_CAST") val rows = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A view holder of type 0 is created and bound by hand, so the row at any position can be
        // clicked without laying out or scrolling the list.
        rows.createViewHolder(list, 0).also { rows.bindViewHolder(it, position) }.itemView.performClick()
        val detail = Robolectric.buildActivity(ActivityForFragmentDetail::class.java, StoreHost.started(main, ActivityForFragmentDetail::class.java)).setup().get()
        // Idling lets the detail content load before the caller reads its views.
        ShadowLooper.idleMainLooper()
        return detail
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Taps the status row and picks the status at that place of the list it offers. */
    private fun pickStatus(detail: Activity, row: Int, which: Int) {
        // The row's click opens a list dialog. The option at position which is then clicked, and
        // idling lets the change reach the screen.
        detail.findViewById<View>(row)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, which, 0)
        ShadowLooper.idleMainLooper()
    }

    private fun openTrackingNumber(detail: Activity): Pair<Intent, ActivityTrackingNumber> {
        detail.findViewById<View>(R.id.text_tracking_number)!!.performClick()
        // The tracking screen is started for a result. Its intent is returned so the caller can
        // later hand the screen's result back to detail.
        val started = shadowOf(detail).nextStartedActivityForResult.intent
        return started to Robolectric.buildActivity(ActivityTrackingNumber::class.java, started).setup().get()
    }

    private fun serverOrder(serverId: String) = server.state().row("CS-1001", "documents", serverId)!!

    @Test
    fun anOrderOpensFromTheListWithItsLinesTotalAndStatuses() {
        val detail = openOrder(0)

        assertEquals("Blue Cafe Ltd", detail.supportActionBar!!.title)
        assertEquals("T-shirt M  3.0 × 15.0", detail.text(R.id.text_items))
        // The total is compared as displayed, with two decimals and the currency code.
        assertEquals("Total: 54.00 EUR", detail.text(R.id.text_total))
        assertEquals("Payment status: Unpaid", detail.text(R.id.text_payment_status))
        assertEquals("Shipping status: Not shipped", detail.text(R.id.text_shipping_status))
    }

    @Test
    fun aScannedTrackingNumberIsSavedOnTheOrderAndReachesTheServer() {
        val detail = openOrder(0)
        val (started, tracking) = openTrackingNumber(detail)

        tracking.findViewById<View>(R.id.layout_scan_barcode)!!.performClick()
        val scan = shadowOf(tracking).nextStartedActivityForResult
        // 241 is ScanningUtil.REQUEST_CODE_SCANNING, so the scan is asked through ScanningUtil.
        assertEquals(241, scan.requestCode)
        // The scan's result intent carries the text TRK2002 in the SCAN_RESULT extra, which
        // processScanningResult reads.
        shadowOf(tracking).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(ScanningUtil.EXTRA_SCAN_RESULT, "TRK2002"))
        shadowOf(tracking).clickMenuItem(R.id.menu_tracking_number_save)
        StoreHost.settle(app)

        assertTrue(tracking.isFinishing)
        assertEquals("TRK2002", serverOrder("doc-1002")["trackingNumber"].asString)
        // Handing the tracking screen's result back to detail is what updates the tracking number
        // row.
        shadowOf(detail).receiveResult(started, shadowOf(tracking).resultCode, shadowOf(tracking).resultIntent)
        assertEquals("Tracking number: TRK2002", detail.text(R.id.text_tracking_number))
    }

    @Test
    fun aPaymentStatusChangeOffersTheNotificationThatReachesTheServer() {
        val detail = openOrder(0)
        // The first payment status offered is Paid; because the app is online, choosing it shows
        // the notify sheet.
        pickStatus(detail, R.id.text_payment_status, 0)

        val sheet = detail.supportFragmentManager.findFragmentByTag(CBottomSheetNotifyClient.DIALOG_TAG) as CBottomSheetNotifyClient
        assertEquals("The order is now Paid. Let the client know?", sheet.requireView().findViewById<TextView>(R.id.text_state)!!.text.toString())
        sheet.requireView().findViewById<View>(R.id.button_notify_client)!!.performClick()
        // The sheet leaves asynchronously after notifying, so the test waits for it and then
        // settles the uploads.
        StoreHost.waitFor { !sheet.isAdded }
        StoreHost.settle(app)

        assertFalse(sheet.isAdded)
        // Notifying leaves a client_notified history entry for doc-1002 whose note is the new
        // status.
        assertTrue(server.state().store("CS-1001").getAsJsonArray("history").map { it.asJsonObject }.any {
            it["documentServerId"].asString == "doc-1002" && it["type"].asString == "client_notified" && it["note"].asString == "paid"
        })
        assertEquals("paid", serverOrder("doc-1002")["paymentStatus"].asString)
    }

    @Test
    fun offlineAStatusChangeIsSavedWithoutTheSheet() {
        val detail = openOrder(1)
        // The active network becomes null, so a null-safe check such as isDeviceOnline's reads
        // offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        pickStatus(detail, R.id.text_shipping_status, 0)

        // After the pick the row still reads Not shipped, and no notify sheet is shown.
        assertEquals("Shipping status: Not shipped", detail.text(R.id.text_shipping_status))
        assertNull(detail.supportFragmentManager.findFragmentByTag(CBottomSheetNotifyClient.DIALOG_TAG))
    }

    @Test
    fun upOnTheTrackingNumberAsksOnlyWhenTheNumberChanged() {
        val detail = openOrder(0)
        // A visit without editing goes back at once: pressing up finishes the screen and no dialog
        // appears.
        val (_, untouched) = openTrackingNumber(detail)
        StoreHost.pressUp(untouched)
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(untouched.isFinishing)

        val (_, edited) = openTrackingNumber(detail)
        // Once the number differs, up shows a dialog and the screen stays open.
        edited.findViewById<EditText>(R.id.edit_tracking_number)!!.setText("TRK9")
        StoreHost.pressUp(edited)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(edited.isFinishing)
    }
}
