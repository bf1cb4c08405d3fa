/*
 * Checks how the statistics view model's filters change its totals, over a standalone StatsStore
 * with orders in two currencies and two years. Each setter is followed by awaitData with a
 * condition that names both the new filter and the reset of the previous one, because
 * liveStatsDataFormat can still hold a value from before the change. The observed LiveData are
 * kept active with empty observers, and the status lists are prepared before the test picks from
 * them.
 */
package com.dorvavio.store.viewmodel

import android.util.Pair
import com.dorvavio.enums.stats.EStatsTime
import com.dorvavio.enums.stats.IStatsData
import com.dorvavio.enums.stats.IStatsFormat
import com.dorvavio.store.viewmodel.StatsStore.Companion.awaitValue
import com.talvilin.enums.EPaymentStatus
import com.talvilin.enums.EShippingStatus
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CViewModelStatisticsTest {

    private lateinit var store: StatsStore
    private lateinit var viewModel: CViewModelStatistics

    @Before
    fun openTheStoreWithItsOrders() {
        store = StatsStore.create()
        val anna = store.client("cli-anna", "Anna Novak")
        val cafe = store.client("cli-cafe", "Blue Cafe Ltd")
        // EUR this year: 24 (VAT 4, cost 12) for Anna in February, 23 (VAT 3, cost 6) for the cafe in March.
        store.order("doc-1001", anna, Calendar.FEBRUARY, lines = arrayOf(store.line("prod-coffee", 2.0, 10.0, 20.0, cost = 6.0)))
        store.order("doc-1002", cafe, Calendar.MARCH, paid = false, shipped = false, lines = arrayOf(
            store.line("prod-coffee", 1.0, 10.0, 20.0, cost = 6.0), store.line("prod-tea", 4.0, 5.0, 10.0, discount = 50.0)))
        // The USD order stays out of the EUR figures and doc-old is a year back, so this year's
        // EUR total is 47.
        store.order("doc-usd", anna, Calendar.MARCH, currency = "USD", lines = arrayOf(store.line("prod-tea", 1.0, 100.0, 0.0)))
        store.order("doc-old", anna, Calendar.MAY, yearsBack = 1, lines = arrayOf(store.line("prod-tea", 1.0, 1000.0, 0.0)))
        viewModel = CViewModelStatistics(RuntimeEnvironment.getApplication(), store.database, store.repository).apply {
            liveTimes.observeForever { }
            liveClients.observeForever { }
            liveInvoicesCurrencies.observeForever { }
            // paymentStatuses and shippingStatuses are read with !! later, so they must be
            // prepared here.
            prepareOrderPaymentStatuses()
            prepareOrderShippingStatuses()
        }
    }

    @After
    fun close() = store.close()

    private fun awaitData(done: (IStatsData) -> Boolean = { true }): Pair<IStatsData, IStatsFormat> =
        awaitValue(viewModel.liveStatsDataFormat) { done(it.first) }

    @Test
    fun clientStatusCurrencyAndPeriodFiltersKeepTheirOrders() {
        awaitData()

        viewModel.setClient(viewModel.liveClients.value!!.first { it.value?.serverClientId == "cli-cafe" })
        // Only doc-1002 belongs to the cafe, giving 23.
        assertEquals(23.0, awaitData { it.selectedClient.value?.serverClientId == "cli-cafe" }.first.invoicesAll, 1e-9)
        viewModel.setClient(viewModel.defaultClient)

        viewModel.setPaymentStatus(viewModel.paymentStatuses!!.first { it.value == EPaymentStatus.PAID })
        // Paid keeps only doc-1001, giving 24, because doc-1002 is unpaid. A clientId of -1 shows
        // that the reset to defaultClient has taken effect.
        assertEquals(24.0, awaitData { it.orderSelectedPaymentStatus.value == EPaymentStatus.PAID && it.selectedClient.value?.clientId == -1L }.first.invoicesAll, 1e-9)
        viewModel.setPaymentStatus(viewModel.defaultPaymentStatus)
        viewModel.setShippingStatus(viewModel.shippingStatuses!!.first { it.value == EShippingStatus.NOT_SHIPPED })
        // Not shipped keeps only doc-1002, giving 23.
        assertEquals(23.0, awaitData { it.orderSelectedShippingStatus.value == EShippingStatus.NOT_SHIPPED && it.orderSelectedPaymentStatus.value == EPaymentStatus.ALL }.first.invoicesAll, 1e-9)
        viewModel.setShippingStatus(viewModel.defaultShippingStatus)

        viewModel.setInvoiceCurrency(viewModel.liveInvoicesCurrencies.value!!.first { it.value?.currency == "USD" })
        val usd = awaitData { it.selectedInvoiceCurrency.value?.currency == "USD" && it.orderSelectedShippingStatus.value == EShippingStatus.ALL }
        assertEquals(100.0, usd.first.invoicesAll, 1e-9)
        // The format follows the selected currency, so 100.0 prints as 100.00 USD.
        assertEquals("100.00 USD", awaitValue(viewModel.liveStatsDataFormat) { it.second.currencySymbol == "USD" }.second.formatCurrency(100.0))
        viewModel.setInvoiceCurrency(viewModel.defaultInvoiceCurrency)

        viewModel.setTime(viewModel.liveTimes.value!!.first { it.value?.type == EStatsTime.LAST_YEAR })
        val lastYear = awaitData { it.selectedTime.value?.type == EStatsTime.LAST_YEAR && it.selectedInvoiceCurrency.value?.currency == "EUR" }.first
        // Last year holds only doc-old, giving 1000.
        assertEquals(1000.0, lastYear.invoicesAll, 1e-9)
        viewModel.setTime(viewModel.liveTimes.value!!.first { it.value?.type == EStatsTime.LIFETIME })
        val lifetime = awaitData { it.selectedTime.value?.type == EStatsTime.LIFETIME }.first
        // The lifetime EUR total adds last year's 1000 to this year's 47.
        assertEquals(1047.0, lifetime.invoicesAll, 1e-9)
        // Three orders are counted across the months: doc-1001, doc-1002 and doc-old, with the USD
        // order left out.
        assertEquals(3, lifetime.dataByMonths.sumOf { it.invoicesAllCount })
    }

    @Test
    fun anOrderWithoutClientCountsInTheTotals() {
        store.order("doc-walk-in", null, Calendar.APRIL, lines = arrayOf(store.line("prod-tea", 1.0, 10.0, 0.0)))

        // The walk-in order is 1 × 10 without VAT, so 47 + 10 = 57. Waiting for a total above 47
        // skips the value from before the order.
        assertEquals(57.0, awaitData { it.invoicesAll > 47.0 }.first.invoicesAll, 1e-9)
    }

}
