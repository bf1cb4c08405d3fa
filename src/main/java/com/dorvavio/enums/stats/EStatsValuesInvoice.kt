/*
 * Ties each order figure to the IStatsData getters for its amount, first tax and second tax, and
 * to a bar colour given through the constructor.
 */
package com.dorvavio.enums.stats

import com.dorvavio.R

/**
 * The order figures: all orders, the paid ones and the unpaid ones.
 */
enum class EStatsValuesInvoice(private val colorRes: Int) : IStatsValue {
    ALL(R.color.stats_bar_all) {
        override fun getValueForTable(data: IStatsData) = data.invoicesAll
        override fun getTaxForTable(data: IStatsData) = data.invoicesAllTax
        override fun getTax2ForTable(data: IStatsData) = data.invoicesAllTax2
    },
    PAID(R.color.stats_bar_paid) {
        override fun getValueForTable(data: IStatsData) = data.invoicesPaid
        override fun getTaxForTable(data: IStatsData) = data.invoicesPaidTax
        override fun getTax2ForTable(data: IStatsData) = data.invoicesPaidTax2
    },
    UNPAID(R.color.stats_bar_unpaid) {
        override fun getValueForTable(data: IStatsData) = data.invoicesUnpaid
        override fun getTaxForTable(data: IStatsData) = data.invoicesUnpaidTax
        override fun getTax2ForTable(data: IStatsData) = data.invoicesUnpaidTax2
    };

    /**
     * The colour code is shared; only the three getters differ between constants, so a new figure
     * needs a colour and all three overrides.
     */
    override fun getColorRes() = colorRes
}
