/*
 * Shows a document handed over by startActivityFromDocument and stores it when the user saves.
 * onCreate reads the document from the intent and fills in the client, note and lines. The save
 * button calls save, which writes everything in one transaction, starts the upload for the
 * document's supplier and returns RESULT_OK to the caller.
 */
package com.dorvavio.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.dorvavio.store.R
import com.talvilin.service.api.CIntentServiceCommand
import com.talvilin.service.api.command.CSyncCommandUploadDocuments
import com.talvilin.util.Utils
import dagger.android.AndroidInjection
import eu.iinvoices.db.database.model.InvoiceAll

/**
 * A new document, possibly prefilled from another one: shows its client, note and lines, and
 * saves it (database, then upload).
 */
class ActivityNewInvoice : AActivityNewInvoice() {

    private lateinit var mInvoice: InvoiceAll

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields are set before the screen
        // uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_invoice)
        setTitle(R.string.NEW_ORDER_TITLE)

        // Callers must put an InvoiceAll under KEY_INVOICE; without one, this cast throws.
        mInvoice = intent.getSerializableExtra(KEY_INVOICE) as InvoiceAll
        findViewById<TextView>(R.id.text_client)!!.text = mInvoice.invoiceClient?.company
        findViewById<TextView>(R.id.text_note)!!.text = mInvoice.note
        // A line named Tea with count 2 and no price reads "Tea  2.0 × 0.0".
        findViewById<TextView>(R.id.text_items)!!.text = mInvoice.invoiceItems.orEmpty().joinToString("\n") { "${it.name}  ${it.count ?: 0.0} × ${it.price ?: 0.0}" }
        findViewById<TextView>(R.id.button_save)!!.setOnClickListener { save() }
    }

    private fun save() {
        mDatabase.runInTransaction {
            // A server id that is already present is kept; only a document without one gets a new
            // one.
            mInvoice.serverID = mInvoice.serverID ?: Utils.generateServerID()
            // The returned row id links the client, supplier and lines that are inserted next.
            val id = mDatabase.daoInvoice().insert(mInvoice)
            mInvoice.invoiceClient?.let { it.invoiceId = id; mDatabase.daoInvoice().insert(it) }
            mInvoice.invoiceSupplier?.let { it.invoiceId = id; mDatabase.daoInvoice().insert(it) }
            mDatabase.daoInvoice().insert(mInvoice.invoiceItems.orEmpty().onEach { it.invoiceId = id })
        }
        CIntentServiceCommand.startService(this, CSyncCommandUploadDocuments(mInvoice.supplierId))
        setResult(RESULT_OK)
        finish()
    }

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
