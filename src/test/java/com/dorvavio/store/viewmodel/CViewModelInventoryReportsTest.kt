package com.dorvavio.store.viewmodel

import android.util.Pair
import com.dorvavio.enums.stats.IStatsFormat
import com.dorvavio.enums.stats.IStatsInventoryReportData
import com.dorvavio.store.viewmodel.StatsStore.Companion.awaitValue
import com.talvilin.service.api.resource.Status
import eu.iinvoices.beans.model.Collection
import eu.iinvoices.beans.model.ItemCollection
import eu.iinvoices.beans.model.Variant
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
        store = StatsStore()
        store.product("prod-coffee", "Coffee beans 1 kg", stock = 12.0, price = 10.0, cost = 6.0, minLevel = 5.0)
        store.product("prod-tea", "Green tea", stock = 3.0, price = 5.0, cost = 2.0, minLevel = 5.0)
        store.product("prod-shirt", "T-shirt")
        store.product("prod-shirt-m", "T-shirt M", parent = "prod-shirt", stock = 4.0, price = 15.0, cost = 6.0, minLevel = 2.0, option = "opt-m")
        store.product("prod-shirt-l", "T-shirt L", parent = "prod-shirt", stock = 0.0, price = 15.0, cost = 6.0, minLevel = 2.0, option = "opt-l")
        store.database.daoVariant().insert(Variant().apply { serverID = "opt-m"; name = "M" })
        listOf("col-drinks" to "Drinks", "col-clothes" to "Clothes").forEach { (id, label) ->
            store.database.daoCollection().insert(Collection().apply { serverId = id; name = label; supplierId = store.supplierId })
        }
        listOf("prod-coffee" to "col-drinks", "prod-tea" to "col-drinks", "prod-shirt" to "col-clothes").forEach { (item, collection) ->
            store.database.daoCollection().insert(ItemCollection().apply { itemServerId = item; collectionServerId = collection })
        }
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
    fun stockValueSummaryOfAllOrOneCategoryAndTheLowStockList() {
        val (report, format) = awaitReport().let { it.first to it.second }

        // Value with VAT: coffee 144, tea 18, T-shirt M 72; VAT 24 + 3 + 12; cost 72 + 6 + 24.
        assertEquals(234.0, report.allProductsTotal, 1e-9)
        assertEquals(39.0, report.allProductsVat, 1e-9)
        assertEquals(102.0, report.allProductsCost, 1e-9)
        assertEquals(93.0, report.allProductsProfit, 1e-9)
        assertEquals(19.0, report.allProductsQuantity, 1e-9)
        assertEquals("234.00 EUR", format.formatCurrency(report.allProductsTotal))
        assertEquals(setOf("prod-coffee", "prod-tea", "prod-shirt-m"), report.allProductsStats.keys)
        assertEquals("T-shirt" to "M", report.allProductsStats["prod-shirt-m"]!!.let { it.itemName to it.variantName })
        assertEquals(setOf("prod-tea", "prod-shirt-l"), report.allLowStockProductsStats.keys)

        viewModel.setCollection(viewModel.liveCollections.value!!.first { it.value?.collection?.serverId == "col-clothes" })
        val clothes = awaitReport { it.allProductsStats.keys == setOf("prod-shirt-m") }.first
        assertEquals(72.0, clothes.allProductsTotal, 1e-9)
        assertEquals(4.0, clothes.allProductsQuantity, 1e-9)
        assertEquals(setOf("prod-shirt-l"), clothes.allLowStockProductsStats.keys)
    }

    @Test
    fun stockHistoryComesFromTheServerPageByPageAndByCategory() {
        awaitReport()
        viewModel.stockHistoryPageSize = 2
        fun page(collection: String?, deleteOldData: Boolean, next: Boolean): Pair<List<String?>, Boolean> {
            viewModel.downloadProductsHistory(collection, null, null, deleteOldData, next)
            val loaded = awaitValue(viewModel.liveProductsHistory) { it.status != Status.LOADING }.data!!
            return Pair(loaded.first.products!!.map { it.stockMovementDate }, loaded.second)
        }

        assertEquals(Pair(listOf("2025-06-10 14:00:00", "2025-06-01 11:00:00"), true), page(null, true, false))
        assertEquals(4, page(null, false, true).first.size)
        val last = page(null, false, true)
        assertEquals(5 to false, last.first.size to last.second)
        assertEquals(2L, viewModel.stockHistoryLastPage)

        val clothes = page("col-clothes", true, false)
        assertEquals(listOf("2025-06-10 14:00:00", "2025-06-01 11:00:00"), clothes.first)
        assertEquals(0L, viewModel.stockHistoryLastPage)
    }
}
