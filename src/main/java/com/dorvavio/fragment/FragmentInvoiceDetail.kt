package com.dorvavio.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talvilin.activity.ActivityForFragmentDetail
import com.talvilin.fragments.AFragmentBase
import com.talvilin.fragments.IFactoryFragmentDetail
import com.talvilin.ui.IActivityStarter
import eu.iinvoices.InvoiceTypeConstants
import eu.iinvoices.db.database.model.InvoiceAll

/**
 * A document's detail.
 */
class FragmentInvoiceDetail : AFragmentBase() {

    private object Factory : IFactoryFragmentDetail {
        override fun createFragment(): Fragment = FragmentInvoiceDetail()
    }

    companion object {
        const val KEY_INVOICE_TYPE = "KEY_INVOICE_TYPE"
        const val KEY_INVOICE = "KEY_INVOICE"
        const val KEY_IS_NEW_DOCUMENT = "KEY_IS_NEW_DOCUMENT"

        @JvmStatic
        fun startActivity(starter: IActivityStarter, invoiceType: InvoiceTypeConstants, invoice: InvoiceAll, isNewDocument: Boolean) {
            val params = Bundle().apply {
                putSerializable(KEY_INVOICE_TYPE, invoiceType)
                putSerializable(KEY_INVOICE, invoice)
                putBoolean(KEY_IS_NEW_DOCUMENT, isNewDocument)
            }
            starter.startActivity(ActivityForFragmentDetail.getIntent(starter.requireContext(), Factory, params))
        }
    }
}
