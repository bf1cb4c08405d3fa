/*
 * Drives the statistics screen in a Robolectric activity over a signed-in test server and checks
 * what it shows for two seeded orders. Setup opens the screen through openScreen, seeds clients, a
 * product and orders through a StatsStore bound to the fragment's own database and repository, and
 * then waits until the overview shows their total. One test walks the period table, the bar chart
 * and the client and product tabs. The other exports the table to the server, then switches to
 * last year, where export only shows an alert.
 */
package com.dorvavio.store.fragment

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorvavio.server.StoreServer
import com.dorvavio.store.R
import com.dorvavio.store.StoreHost
import com.dorvavio.store.viewmodel.StatsStore
import com.dorvavio.views.BarChartCard
import com.google.android.material.tabs.TabLayout
import com.talvilin.activity.ActivityForFragmentDetail
import com.talvilin.ui.clients.ClientsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class FragmentStatisticsTest {

    private lateinit var server: StoreServer
    private lateinit var controller: ActivityController<ActivityForFragmentDetail>
    private val activity get() = controller.get()
    private lateinit var store: StatsStore

    @Before
    fun openStatisticsOnTheStoresOrders() {
        server = StoreHost.signIn(RuntimeEnvironment.getApplication())
        controller = openScreen { FragmentStatistics.startActivity(it) }
        // single() fails the setup if the activity holds any fragment besides the statistics one.
        val fragment = activity.supportFragmentManager.fragments.single() as FragmentStatistics
        // Because the store uses the fragment's mDatabase and mRepository, orders seeded here
        // appear on the screen that is already open.
        store = StatsStore(server, fragment.mDatabase, fragment.mRepository)
        val anna = store.client("cli-anna", "Anna Novak")
        val cafe = store.client("cli-cafe", "Blue Cafe Ltd")
        // Only coffee gets a name, so the product table later lists tea by its id, prod-tea.
        store.product("prod-coffee", "Coffee beans 1 kg")
        store.order("doc-1001", anna, Calendar.FEBRUARY, lines = arrayOf(store.line("prod-coffee", 2.0, 10.0, 20.0, cost = 6.0)))
        // The asserted totals add up as follows. doc-1001 is 2 × 10 plus 20% VAT, which is 24.
        // doc-1002 is 1 × 10 plus 20%, which is 12, plus 4 × 5 halved by the 50 discount, which is
        // 10 plus 10%, or 11; together 23 with VAT 3. Both orders give 47 with VAT 7 and costs of
        // 2 × 6 + 6 = 18, and net 40 − 18 gives a profit of 22.
        store.order("doc-1002", cafe, Calendar.MARCH, paid = false, lines = arrayOf(store.line("prod-coffee", 1.0, 10.0, 20.0, cost = 6.0),
            store.line("prod-tea", 4.0, 5.0, 10.0, discount = 50.0)))
        // Every test starts only after both orders have reached the overview; awaitUi fails after
        // 20 seconds.
        awaitUi { "47.00 EUR" in shown(R.id.card_stats_overview) }
    }

    @After
    fun close() = server.close()

    /**
     * Visible texts of the view and of every view inside it, in layout order.
     */
    private fun shown(id: Int) = texts(activity.requireViewById<View>(id))

    private fun awaitAlert(): String {
        // Waits until the latest dialog is a showing AlertDialog, then reads its platform message
        // text.
        awaitUi { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    /**
     * The y values of the bar chart's one data set; single() fails if the chart has none or more
     * than one.
     */
    private fun bars() = activity.requireViewById<BarChartCard>(R.id.card_bar_chart).barChart.data.dataSets.single().entries.map { it.y }

    /**
     * In these tests position 1 shows clients and position 2 shows products.
     */
    private fun showTab(position: Int) = activity.requireViewById<TabLayout>(R.id.tab_layout_report_type).getTabAt(position)!!.select()

    @Test
    fun ordersShowTheirTotalsByMonthAndTheTopClientsAndProducts() {
        assertEquals(2, activity.requireViewById<ViewAnimator>(R.id.view_animator).displayedChild)
        assertTrue(shown(R.id.card_stats_overview).containsAll(listOf("Orders total", "47.00 EUR", "(VAT 7.00 EUR)")))
        assertEquals(listOf("Total costs", "18.00 EUR", "Profit", "22.00 EUR"), shown(R.id.card_stats_cost))
        assertTrue(shown(R.id.card_stats_table).containsAll(listOf("Feb", "1", "24.00 EUR", "Mar", "23.00 EUR")))
        // By month the chart has twelve bars, with February at 24 and March at 23.
        assertEquals(listOf(0f, 24f, 23f) + List(9) { 0f }, bars())
        activity.requireViewById<View>(R.id.radio_button_by_quarter).performClick()
        // Quarters fold February and March into Q1, with 2 orders and 47.00 EUR; the last text is
        // the table's Export action.
        assertEquals(listOf("Quarter", "Orders", "Amount", "Q1", "2", "47.00 EUR", "Q2", "0", "0.00 EUR", "Q3", "0", "0.00 EUR", "Q4", "0", "0.00 EUR", "Export"),
            shown(R.id.card_stats_table))
        assertEquals(listOf(47f, 0f, 0f, 0f), bars())

        showTab(1)
        awaitUi { "Anna Novak (1)" in shown(R.id.card_stats_overview) }
        assertEquals(listOf("Client", "Orders", "Amount", "Anna Novak", "1", "24.00 EUR", "Blue Cafe Ltd", "1", "23.00 EUR"), shown(R.id.card_stats_table))
        // tap clicks the nearest clickable ancestor of the text, here the client's row, which
        // starts the client detail.
        tap(activity.requireViewById<View>(R.id.card_stats_table), "Blue Cafe Ltd")
        awaitUi { shadowOf(activity).peekNextStartedActivity() != null }
        // The client is passed by its server id inside the KEY_PARAMS bundle.
        assertEquals("cli-cafe", shadowOf(activity).nextStartedActivity.getBundleExtra("KEY_PARAMS")!!.getString(ClientsFragment.KEY_CLIENT_SERVER_ID))

        showTab(2)
        awaitUi { "Coffee beans 1 kg" in shown(R.id.card_stats_table) }
        // Coffee sums both orders: 2 + 1 = 3 units and 24 + 12 = 36. Tea's 11 comes from doc-1002
        // alone.
        assertEquals(listOf("Product", "Qty", "Amount", "Coffee beans 1 kg", "3", "36.00 EUR", "prod-tea", "4", "11.00 EUR"), shown(R.id.card_stats_table))
    }

    @Test
    fun exportSendsTheTablesOrdersToTheServerAndATableOfLocalOrdersOnlyShowsAnAlert() {
        tap(activity.requireViewById<View>(R.id.card_stats_table), "Export")
        awaitUi { activity.supportFragmentManager.findFragmentByTag("bottom_sheet_action_submenu_dialog_tag") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("bottom_sheet_action_submenu_dialog_tag") as DialogFragment
        tap(sheet.requireView(), "XLS")
        // the app is left while the export runs, and its answer shows on return
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause()
        // The server's store CS-1001 gains groupActions once the export request has arrived.
        awaitUi { server.state().store("CS-1001").has("groupActions") }
        // Gives work still running after the server recorded the action time to post its result
        // before the looper runs again and the activity resumes.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        controller.resume()
        assertEquals("The export was sent to your e-mail.", awaitAlert())
        val action = server.state().store("CS-1001")["groupActions"].asJsonArray.single().asJsonObject
        // A single action exports documents as xls.
        assertEquals(listOf("export", "xls", "document"), listOf(action["groupAction"].asString, action["extraData"].asJsonObject["file"].asString, action["entity"].asString))
        assertEquals(listOf("doc-1001", "doc-1002"), action["ids"].asJsonArray.map { it.asString })
        ShadowDialog.getLatestDialog().dismiss()

        // This last-year order has no server id and no client and is 1 × 5 with no VAT. That
        // year's table therefore shows 5.00 EUR but holds no order the server knows.
        store.order(null, null, Calendar.MAY, yearsBack = 1, lines = arrayOf(store.line("prod-tea", 1.0, 5.0, 0.0)))
        tap(activity.requireViewById<View>(R.id.layout_time_filter), "This year")
        // The period choices open in a dialog, so the tap searches the dialog's decor view.
        tap((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView, "Last year")
        awaitUi { "5.00 EUR" in shown(R.id.card_stats_overview) }
        tap(activity.requireViewById<View>(R.id.card_stats_table), "Export")
        assertEquals("There are no orders in this table to export.", awaitAlert())
        // There is still one group action, because the second export sent nothing.
        assertEquals(1, server.state().store("CS-1001")["groupActions"].asJsonArray.size())
    }
}
