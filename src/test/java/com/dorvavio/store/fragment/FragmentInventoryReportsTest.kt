/*
 * Tests the inventory reports screen opened in ActivityForFragmentDetail, either on its default
 * tab or on the tab passed to open. open signs in, starts the screen and takes its only fragment.
 * It then calls stockedProducts on a StatsStore built from the server and the fragment's database
 * and repository. Every test must call open first, because @After closes the server that open
 * assigns. The tests read each card's texts, switch tabs, change the period through the filter
 * dialog, page through the stock history and recreate the screen.
 */
package com.dorvavio.store.fragment

import android.view.View
import android.widget.ViewAnimator
import com.dorvavio.server.StoreServer
import com.dorvavio.store.R
import com.dorvavio.store.StoreHost
import com.dorvavio.store.enums.EInventoryReportsStatsType
import com.dorvavio.store.viewmodel.StatsStore
import com.google.android.material.tabs.TabLayout
import com.talvilin.activity.ActivityForFragmentDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FragmentInventoryReportsTest {

    private lateinit var server: StoreServer
    private lateinit var controller: ActivityController<ActivityForFragmentDetail>
    private lateinit var fragment: FragmentInventoryReports

    /** Opens the reports (on the given tab) of the store's stocked products, as the stand-in's account. */
    private fun open(tab: EInventoryReportsStatsType?) {
        server = StoreHost.signIn(RuntimeEnvironment.getApplication())
        controller = openScreen { FragmentInventoryReports.startActivity(it, tab) }
        // single fails the setup unless the activity holds exactly one fragment.
        fragment = controller.get().supportFragmentManager.fragments.single() as FragmentInventoryReports
        StatsStore(server, fragment.mDatabase, fragment.mRepository).stockedProducts()
    }

    @After
    fun close() = server.close()

    private fun shown(id: Int) = texts(controller.get().requireViewById(id))

    @Test
    fun summaryShowsTheStockValueAndLowStockTheProductsAtTheirMinimum() {
        open(null)
        awaitUi { "234.00 EUR" in shown(R.id.card_reports_total) }

        // The quantity is 12 + 4 + 3 = 19, and the stock value matches the table's amounts, 144.00
        // + 72.00 + 18.00 = 234.00 EUR.
        assertEquals(listOf("Products in stock", "19"), shown(R.id.card_reports_quantity))
        assertEquals(listOf("Stock value", "234.00 EUR", "(VAT 39.00 EUR)"), shown(R.id.card_reports_total))
        // The expected profit agrees with 234.00 minus 39.00 VAT minus 102.00 costs, which is
        // 93.00 EUR.
        assertEquals(listOf("Total costs", "102.00 EUR", "Potential profit", "93.00 EUR"), shown(R.id.card_reports_cost))
        assertEquals(listOf("Product", "Qty", "Amount", "Coffee beans 1 kg", "12", "144.00 EUR", "T-shirt M", "4", "72.00 EUR", "Green tea", "3", "18.00 EUR"),
            shown(R.id.card_reports_table_data))

        controller.get().requireViewById<TabLayout>(R.id.tab_layout_report_type).getTabAt(1)!!.select()
        awaitUi { controller.get().requireViewById<View>(R.id.card_reports_stock_table_data).visibility == View.VISIBLE }
        // The low-stock tab lists only products below their minimum, Green tea at 3 of 5 and
        // T-shirt L at 0 of 2, and it hides the summary cards.
        assertEquals(listOf("Product", "Stock", "Minimum", "Green tea", "3", "5", "T-shirt L", "0", "2"), shown(R.id.card_reports_stock_table_data))
        assertEquals(View.GONE, controller.get().requireViewById<View>(R.id.card_reports_total).visibility)

        // the selected tab keeps its filters when the screen is recreated
        controller.get().requireViewById<TabLayout>(R.id.tab_layout_report_type).getTabAt(2)!!.select()
        awaitUi { "This year" in shown(R.id.layout_filters) }
        // After recreation the third tab, at position 2, must be selected again with its "This
        // year" filter.
        controller.recreate()
        awaitUi { controller.get().requireViewById<TabLayout>(R.id.tab_layout_report_type).selectedTabPosition == 2 }
        assertTrue("This year" in shown(R.id.layout_filters))
    }

    @Test
    fun stockHistoryOpensAsAskedAndPagesThroughTheServersMovements() {
        open(EInventoryReportsStatsType.STOCK_HISTORY)
        // The page size is set to 2 before the history loads, so each page holds two movements
        // followed by a Load more row.
        fragment.mViewModel.stockHistoryPageSize = 2
        awaitUi { controller.get().requireViewById<TabLayout>(R.id.tab_layout_report_type).selectedTabPosition == 2 }
        tap(controller.get().requireViewById(R.id.layout_filters), "This year")
        // The period is switched from "This year" to "Lifetime" in the filter dialog before the
        // first page is checked.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Lifetime")
        awaitUi { "T-shirt M" in shown(R.id.card_reports_stock_history_table_data) }
        // The first page lists the newest movements first, −3 and then +7 for T-shirt M, and ends
        // with Load more.
        assertEquals(listOf("Date", "Product", "Quantity", "2025-06-10 14:00:00", "T-shirt M", "-3", "2025-06-01 11:00:00", "T-shirt M", "7", "Load more"),
            shown(R.id.card_reports_stock_history_table_data))

        tap(controller.get().requireViewById(R.id.card_reports_stock_history_table_data), "Load more")
        awaitUi { "Green tea" in shown(R.id.card_reports_stock_history_table_data) }
        // The second page appends two more movements, both with the same time, so the table then
        // has four dated rows.
        assertEquals(listOf("2025-06-10 14:00:00", "2025-06-01 11:00:00", "2025-05-02 10:15:00", "2025-05-02 10:15:00"),
            shown(R.id.card_reports_stock_history_table_data).filter { it.startsWith("2025") })

        // A failed Load more shows the failure text and keeps the four rows. The screen stays on
        // the history view (child 2), and the last page stays at 1 because the failed request does
        // not advance it.
        server.close()
        tap(controller.get().requireViewById(R.id.card_reports_stock_history_table_data), "Load more")
        awaitUi { "The action failed. Please try again." in texts(controller.get().window.decorView) }
        assertEquals(4, shown(R.id.card_reports_stock_history_table_data).count { it.startsWith("2025") })
        assertEquals(2, controller.get().requireViewById<ViewAnimator>(R.id.view_animator).displayedChild)
        assertEquals(1L, fragment.mViewModel.stockHistoryLastPage)
    }
}
