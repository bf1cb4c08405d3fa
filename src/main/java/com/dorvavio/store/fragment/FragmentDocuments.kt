/*
 * Shows the selected supplier's orders from CViewModelDocuments in a searchable list. The LiveData
 * observer stores the full list in mOrders and fills the three counters. showOrders then filters
 * by the search text, switches between list and empty view and recomputes the total. Typing in the
 * search field runs showOrders again on the stored list. Pull to refresh starts a full sync
 * through the app navigator, and both onResume and the sync-success event reload the setup guide.
 */
package com.dorvavio.store.fragment

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvavio.fragment.FragmentInvoiceDetail
import com.dorvavio.store.databinding.FragmentDocumentsBinding
import com.dorvavio.store.viewmodel.CViewModelDocuments
import com.hwangjr.rxbus.annotation.Subscribe
import com.talvilin.domain.model.SetupGuideData
import com.talvilin.enums.EPaymentStatus
import com.talvilin.enums.EShippingStatus
import com.talvilin.events.CEventSynchronizationAllSuccess
import com.talvilin.fragments.AFragmentBase
import com.talvilin.helpers.SharedValueHelper
import com.talvilin.service.api.CIntentServiceCommand
import com.talvilin.ui.adapter.CAdapterMainList
import dagger.android.support.AndroidSupportInjection
import eu.iinvoices.InvoiceTypeConstants
import eu.iinvoices.db.database.model.InvoiceAll
import kotlinx.coroutines.launch

/**
 * The Orders tab: the selected store's orders, newest first, filtered by the search for a client;
 * a tap opens the order. The cards count the orders not yet shipped (paid and unpaid), the total
 * line sums the listed ones. The e-commerce setup banner shows when SetupGuideDataHandler says so.
 */
class FragmentDocuments : AFragmentBase() {

    lateinit var mBinding: FragmentDocumentsBinding

    /**
     * The factory reads mDatabase and mRepository, and the delegate creates the view model lazily
     * on first access, which here comes after injection in onAttach.
     */
    val mViewModel by viewModels<CViewModelDocuments> {
        CViewModelDocuments.Factory(requireActivity().application, mDatabase, mRepository)
    }

    /** The order type this list is limited to; the Orders tab shows all orders (null). */
    var mOrderTypeScreen: Any? = null

    /** The selected store's orders, before the search. */
    private var mOrders: List<InvoiceAll> = emptyList()

    /**
     * The second lambda joins the issue date, the payment status label and the shipping status
     * label with " · ", dropping any that are null. For example, an order with no issue date whose
     * payment status matches PAID gives only the paid label, plus a shipping label if one matches.
     * The ALL entries are skipped in both lookups. A tap opens the order as ORDER type.
     */
    private val mAdapter = CAdapterMainList<InvoiceAll>(
        { it.invoiceClient?.company ?: it.serverID },
        { order ->
            listOfNotNull(order.issue?.let { DateFormat.getDateFormat(requireContext()).format(it) },
                EPaymentStatus.values().find { it != EPaymentStatus.ALL && it.serverValue == order.paymentStatus }?.let { getString(it.stringRes) },
                EShippingStatus.values().find { it != EShippingStatus.ALL && it.serverValue == order.shippingStatus }?.let { getString(it.stringRes) }).joinToString(" · ")
        },
        { FragmentInvoiceDetail.startActivity(this, InvoiceTypeConstants.ORDER, it, false) }
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are in place before later
        // lifecycle steps read mDatabase and mRepository.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentDocumentsBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.toolbarBackButton.visibility = View.GONE
        mBinding.invoicesListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.invoicesListRecyclerView.adapter = mAdapter
        mBinding.invoiceListSwipeRefreshLayout.setOnRefreshListener {
            CIntentServiceCommand.startService(requireContext(), mAppNavigator.getSynchronizeAllCommand(null))
            // The spinner is switched off right away, without waiting for the service.
            mBinding.invoiceListSwipeRefreshLayout.isRefreshing = false
        }
        // Each edit refilters the stored mOrders; the orders are not reloaded.
        mBinding.invoiceListEditSearch.doAfterTextChanged { showOrders() }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.liveDataOrders.observe(viewLifecycleOwner) { orders ->
            mOrders = orders
            // Unsent means any shipping status but SHIPPED. For example, 5 orders with 2 shipped
            // give 3 unsent. If 1 of those 3 is PAID, the paid card shows 1 and the unpaid card 2,
            // because every other payment status counts as unpaid.
            val unsent = orders.filter { it.shippingStatus != EShippingStatus.SHIPPED.serverValue }
            mBinding.textFulfillmentValue.text = unsent.size.toString()
            mBinding.textPaidUnsentValue.text = unsent.count { it.paymentStatus == EPaymentStatus.PAID.serverValue }.toString()
            mBinding.textUnpaidUnsentValue.text = unsent.count { it.paymentStatus != EPaymentStatus.PAID.serverValue }.toString()
            // Runs last, so the list and total reflect the new mOrders with the current search
            // text.
            showOrders()
        }
    }

    /** The orders whose client holds the searched text, and their total in the store's currency. */
    private fun showOrders() {
        val search = mBinding.invoiceListEditSearch.text?.toString().orEmpty()
        // Case-insensitive match on the client's company, falling back to the server id; if both
        // are null the text is empty.
        val orders = mOrders.filter { (it.invoiceClient?.company ?: it.serverID).orEmpty().contains(search, ignoreCase = true) }
        mAdapter.setItems(orders)
        mBinding.invoiceListViewAnimator.displayedChild = if (orders.isEmpty()) 1 else 0
        val supplierId = mViewModel.loadSelectedSupplierId()
        val supplier = mDatabase.daoSupplier().findById(supplierId)
        val settings = mDatabase.daoSettings().findBasicBySupplierId(supplierId)
        // Adds each listed order's totalPrice, so the total follows the search filter rather than
        // the full list; two matching orders of 10 and 15 give 25.
        val total = orders.sumOf { SharedValueHelper.calculateInvoiceSum(it, supplier, settings).totalPrice }
        // Without settings, the currency is null and rounding is off.
        mBinding.totalValueText.text = SharedValueHelper.getNumberAsFormattedMoneyString(total, settings?.currency, null, settings?.rounding ?: false)
    }

    override fun onResume() {
        super.onResume()
        showSetupGuide(mViewModel.loadSelectedSupplierId())
    }

    /**
     * After a synchronisation the first store is selected if none was (the first start), so its
     * orders show.
     */
    @Subscribe
    fun onSynchronizationAllSuccess(event: CEventSynchronizationAllSuccess) {
        showSetupGuide(mViewModel.loadSelectedSupplierId())
    }

    private fun showSetupGuide(supplierId: Long) {
        // Launched in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            SetupGuideDataHandler(this@FragmentDocuments).invoke(getSetupGuideDataUseCase.execute(supplierId))
        }
    }

    fun setupBanner(data: SetupGuideData) {
        mBinding.layoutSetup.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): Fragment {
            // The arguments are passed through as given; a null Bundle leaves the fragment without
            // arguments.
            return FragmentDocuments().apply { arguments = args }
        }
    }
}
