package com.dorvavio.activity

import android.app.Activity
import android.content.Intent
import eu.iinvoices.db.database.model.InvoiceAll

/**
 * A new document, possibly prefilled from another one.
 */
class ActivityNewInvoice : AActivityNewInvoice() {

    companion object {
        const val KEY_INVOICE = "KEY_INVOICE"
        const val KEY_ORDER_SERVER_ID = "KEY_ORDER_SERVER_ID"
        const val KEY_DOCUMENT_SERVER_ID = "KEY_DOCUMENT_SERVER_ID"

        @JvmStatic
        fun startActivityFromDocument(activity: Activity, invoice: InvoiceAll, requestCode: Int, orderServerId: String?, documentServerId: String?) {
            val intent = Intent(activity, ActivityNewInvoice::class.java)
                .putExtra(KEY_INVOICE, invoice)
                .putExtra(KEY_ORDER_SERVER_ID, orderServerId)
                .putExtra(KEY_DOCUMENT_SERVER_ID, documentServerId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
