/*
 * Checks the inventory reports view model over a standalone StatsStore seeded with stocked
 * products. A category filter narrows the report, and stock history is paged from the server into
 * a growing list. liveTimes and liveCollections are observed forever so they stay active, and
 * results are read through awaitValue with a condition on the value.
 */
package com.dorvavio.store.viewmodel

import android.util.Pair
import com.dorvavio.enums.stats.IStatsFormat
import com.dorvavio.enums.stats.IStatsInventoryReportData
import com.dorvavio.store.viewmodel.StatsStore.Companion.awaitValue
import com.talvilin.service.api.resource.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CViewModelInventoryReportsTest {

    private lateinit var store: StatsStore
    private lateinit var viewModel: CViewModelInventoryReports

    @Before
    fun openTheStoreWithItsProducts() {
        store = StatsStore.create()
        store.stockedProducts()
        viewModel = CViewModelInventoryReports(RuntimeEnvironment.getApplication(), store.database, store.repository).apply {
            liveTimes.observeForever { }
            liveCollections.observeForever { }
        }
    }

    @After
    fun close() = store.close()

    private fun awaitReport(done: (IStatsInventoryReportData) -> Boolean = { true }): Pair<IStatsInventoryReportData, IStatsFormat> =
        awaitValue(viewModel.liveStatsDataFormat) { done(it.first) }

    @Test
    fun aCategoryKeepsTheValueAndLowStockOfItsProducts() {
        awaitReport()
        viewModel.setCollection(viewModel.liveCollections.value!!.first { it.value?.collection?.serverId == "col-clothes" })
        // Clothes hold one product with stats, 4 units worth 72, and list prod-shirt-l only under
        // low stock.
        val clothes = awaitReport { it.allProductsStats.keys == setOf("prod-shirt-m") }.first
        assertEquals(72.0, clothes.allProductsTotal, 1e-9)
        assertEquals(4.0, clothes.allProductsQuantity, 1e-9)
        assertEquals(setOf("prod-shirt-l"), clothes.allLowStockProductsStats.keys)
    }

    @Test
    fun stockHistoryComesFromTheServerPageByPageAndByCategory() {
        awaitReport()
        // With two entries per page, the full history takes three requests, giving 2, then 4, then
        // 5 entries, with the last flagged false.
        viewModel.stockHistoryPageSize = 2
        // deleteOldData starts the list over, and next asks for the following page. The helper
        // returns the movement dates loaded so far along with the flag paired with them.
        fun page(collection: String?, deleteOldData: Boolean, next: Boolean): Pair<List<String?>, Boolean> {
            viewModel.downloadProductsHistory(collection, null, null, deleteOldData, next)
            val loaded = awaitValue(viewModel.liveProductsHistory) { it.status != Status.LOADING }.data!!
            return Pair(loaded.first.products!!.map { it.stockMovementDate }, loaded.second)
        }

        assertEquals(Pair(listOf("2025-06-10 14:00:00", "2025-06-01 11:00:00"), true), page(null, true, false))
        assertEquals(4, page(null, false, true).first.size)
        val last = page(null, false, true)
        assertEquals(5 to false, last.first.size to last.second)
        // stockHistoryLastPage counts from 0, so three pages leave it at 2.
        assertEquals(2L, viewModel.stockHistoryLastPage)

        // Changing category with deleteOldData drops the old list and resets the page to 0.
        val clothes = page("col-clothes", true, false)
        assertEquals(listOf("2025-06-10 14:00:00", "2025-06-01 11:00:00"), clothes.first)
        assertEquals(0L, viewModel.stockHistoryLastPage)
    }
}
