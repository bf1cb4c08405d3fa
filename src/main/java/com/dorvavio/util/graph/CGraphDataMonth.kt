package com.dorvavio.util.graph

import java.util.Calendar

/**
 * The sums and counts of one month, and the server ids of the orders counted in it.
 */
class CGraphDataMonth(calendar: Calendar) : GraphData(calendar) {
    var invoicesAll = 0.0
        private set
    var expensesAll = 0.0
        private set
    var invoicesAllCount = 0
        private set
    var invoicesPaidCount = 0
        private set
    var invoicesUnpaidCount = 0
        private set
    var expensesAllCount = 0
        private set
    val allInvoicesServerIds = mutableListOf<String>()

    fun addServerIdToAllInvoices(serverId: String?) {
        serverId?.let { allInvoicesServerIds.add(it) }
    }

    /** Counts one more order of the given amount. */
    fun incrementInvoicesAll(amount: Double) {
        invoicesAll += amount
        invoicesAllCount++
    }
}
