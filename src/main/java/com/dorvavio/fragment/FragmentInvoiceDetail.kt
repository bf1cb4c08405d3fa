/*
 * Shows one document inside ActivityForFragmentDetail and lets the user change its payment or
 * shipping status or open the tracking-number screen. onCreate reads the document from the
 * arguments once. onViewCreated fills the views, works out the total through SharedValueHelper and
 * wires the three status rows to a picker dialog or the tracking screen. A picked status that
 * differs from the stored one goes into mInvoice and through saveAndNotify, which saves, uploads
 * and offers to notify the client; showStatus rewrites the three rows from mInvoice after each
 * change.
 */
package com.dorvavio.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.dorvavio.store.R
import com.dorvavio.store.activity.ActivityTrackingNumber
import com.dorvavio.store.ui.bottomsheet.CBottomSheetNotifyClient
import com.talvilin.activity.ActivityForFragmentDetail
import com.talvilin.enums.EPaymentStatus
import com.talvilin.enums.EShippingStatus
import com.talvilin.fragments.IFactoryFragmentDetail
import com.talvilin.helpers.SharedValueHelper
import com.talvilin.service.api.CIntentServiceCommand
import com.talvilin.service.api.command.CSyncCommandUploadDocuments
import com.talvilin.ui.IActivityStarter
import dagger.android.support.AndroidSupportInjection
import eu.iinvoices.InvoiceTypeConstants
import eu.iinvoices.db.database.model.InvoiceAll

/**
 * A document's detail: its lines and total, its payment and shipping status, which the user can
 * change (and then notify the client), and its tracking number.
 */
class FragmentInvoiceDetail : FragmentInvoiceDetailBase() {

    private lateinit var mInvoice: InvoiceAll

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that injected fields are set by the time the
        // view is built.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must carry the document under KEY_INVOICE, as startActivity puts it;
        // otherwise this cast throws.
        mInvoice = requireArguments().getSerializable(KEY_INVOICE) as InvoiceAll
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_invoice_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ActivityForFragmentDetail)?.bindToolbar(view.findViewById<Toolbar>(R.id.toolbar)!!, mInvoice.invoiceClient?.company, R.string.LAYOUT_BACK)
        // Turning the menu on lets the home item reach onOptionsItemSelected.
        setHasOptionsMenu(true)

        val lines = mInvoice.invoiceItems.orEmpty()
        // A missing issue date leaves the field empty; a date is written in the device's short
        // date format.
        text(R.id.text_issue).text = mInvoice.issue?.let { DateFormat.getDateFormat(requireContext()).format(it) }
        text(R.id.text_items).text = lines.joinToString("\n") { "${it.name}  ${it.count ?: 0.0} × ${it.price ?: 0.0}" }
        // The total needs the document's supplier and basic settings, and both are looked up by
        // its supplierId.
        val sum = SharedValueHelper.calculateInvoiceSum(mInvoice, mDatabase.daoSupplier().findById(mInvoice.supplierId),
            mDatabase.daoSettings().findBasicBySupplierId(mInvoice.supplierId))
        // A total of 12.5 with currency EUR ends in "12.50 EUR"; with no currency, the text ends
        // in a space.
        text(R.id.text_total).text = getString(R.string.ORDER_TOTAL) + ": " + String.format("%.2f %s", sum.totalPrice, mInvoice.currency ?: "")

        text(R.id.text_payment_status).setOnClickListener {
            // ALL is not offered; the other statuses are listed in enum order.
            pickStatus(EPaymentStatus.values().filter { it != EPaymentStatus.ALL }, { it.stringRes }) { status ->
                if (status.serverValue != mInvoice.paymentStatus) {
                    // Picking the stored status again does nothing: there is no save, upload or
                    // notification.
                    mInvoice.paymentStatus = status.serverValue
                    saveAndNotify(null, status)
                }
            }
        }
        text(R.id.text_shipping_status).setOnClickListener {
            pickStatus(EShippingStatus.values().filter { it != EShippingStatus.ALL }, { it.stringRes }) { status ->
                if (status.serverValue != mInvoice.shippingStatus) {
                    mInvoice.shippingStatus = status.serverValue
                    saveAndNotify(status, null)
                }
            }
        }
        text(R.id.text_tracking_number).setOnClickListener {
            ActivityTrackingNumber.startActivity(this, mInvoice.trackingNumber, mInvoice.serverID, mInvoice.supplierId)
        }
        showStatus()
    }

    /**
     * requireView and !! make this throw before the view exists or when the id is missing.
     */
    private fun text(id: Int): TextView = requireView().findViewById<TextView>(id)!!

    private fun showStatus() {
        val none = getString(R.string.ORDER_NO_VALUE)
        // Stored values are matched by server value; a value that no entry has shows the no-value
        // text.
        val payment = EPaymentStatus.values().find { it != EPaymentStatus.ALL && it.serverValue == mInvoice.paymentStatus }
        val shipping = EShippingStatus.values().find { it != EShippingStatus.ALL && it.serverValue == mInvoice.shippingStatus }
        text(R.id.text_payment_status).text = getString(R.string.ORDER_PAYMENT_STATUS) + ": " + (payment?.let { getString(it.stringRes) } ?: none)
        text(R.id.text_shipping_status).text = getString(R.string.ORDER_SHIPPING_STATUS) + ": " + (shipping?.let { getString(it.stringRes) } ?: none)
        // An empty tracking number counts as missing, just like null.
        text(R.id.text_tracking_number).text = getString(R.string.TRACKING_NUMBER_LABEL) + ": " + (mInvoice.trackingNumber?.ifEmpty { null } ?: none)
    }

    /**
     * The tapped row's index points back into the same list, so labels and statuses stay aligned.
     */
    private fun <T> pickStatus(statuses: List<T>, name: (T) -> Int, onPicked: (T) -> Unit) {
        AlertDialog.Builder(requireContext())
            .setItems(statuses.map { getString(name(it)) }.toTypedArray()) { _, which -> onPicked(statuses[which]) }
            .show()
    }

    /**
     * Saves the changed status (database, then upload) and offers to tell the client of it.
     */
    private fun saveAndNotify(shippingStatus: EShippingStatus?, paymentStatus: EPaymentStatus?) {
        // documents not yet uploaded keep their "add" state
        if ("add" != mInvoice.status) {
            // Any other value, null included, becomes "edit".
            mInvoice.status = "edit"
        }
        mDatabase.daoInvoice().update(mInvoice)
        CIntentServiceCommand.startService(requireContext(), CSyncCommandUploadDocuments(mInvoice.supplierId))
        showStatus()
        // Only the status just changed is non-null, and the callback does nothing.
        CBottomSheetNotifyClient.showBottomSheetDialog(requireActivity(), mInvoice.serverID, null, shippingStatus, paymentStatus) {}
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_TRACKING_NUMBER && resultCode == Activity.RESULT_OK) {
            // A result without the extra sets the number to null, which shows as the no-value
            // text; nothing is written to the database here.
            mInvoice.trackingNumber = data?.getStringExtra(ActivityTrackingNumber.KEY_TRACKING_NUMBER)
            showStatus()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Passed to ActivityForFragmentDetail.getIntent by startActivity; it only creates a new, empty
     * FragmentInvoiceDetail.
     */
    private object Factory : IFactoryFragmentDetail {
        override fun createFragment(): Fragment = FragmentInvoiceDetail()
    }

    companion object {
        const val KEY_INVOICE_TYPE = "KEY_INVOICE_TYPE"
        const val KEY_INVOICE = "KEY_INVOICE"
        const val KEY_IS_NEW_DOCUMENT = "KEY_IS_NEW_DOCUMENT"
        private const val REQUEST_CODE_TRACKING_NUMBER = 1851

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
