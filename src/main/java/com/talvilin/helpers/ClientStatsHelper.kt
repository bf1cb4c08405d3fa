package com.talvilin.helpers

import eu.iinvoices.InvoiceTypeConstants
import eu.iinvoices.db.database.CRoomDatabase

/**
 * The figures the clients list shows for each client, computed from the store's documents.
 */
object ClientStatsHelper {

    /** Counts each of the store's clients' active orders and their total. */
    fun updateAllClientsStatsData(database: CRoomDatabase, supplierId: Long?) {
        supplierId?.let { database.daoClient().updateStats(it, InvoiceTypeConstants.ORDER.code.toString()) }
    }
}
