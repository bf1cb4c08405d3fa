package com.dorvavio.store.fragment

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvavio.fragment.FragmentInvoiceDetail
import com.dorvavio.store.databinding.FragmentDocumentsBinding
import com.dorvavio.store.viewmodel.CViewModelDocuments
import com.hwangjr.rxbus.annotation.Subscribe
import com.talvilin.domain.model.SetupGuideData
import com.talvilin.events.CEventSynchronizationAllSuccess
import com.talvilin.fragments.AFragmentBase
import com.talvilin.service.api.CIntentServiceCommand
import com.talvilin.ui.adapter.CAdapterMainList
import dagger.android.support.AndroidSupportInjection
import eu.iinvoices.InvoiceTypeConstants
import eu.iinvoices.db.database.model.InvoiceAll
import kotlinx.coroutines.launch

/**
 * The Orders tab: the selected store's orders, newest first; a tap opens the order. The
 * e-commerce setup banner shows when SetupGuideDataHandler says so.
 */
class FragmentDocuments : AFragmentBase() {

    lateinit var mBinding: FragmentDocumentsBinding

    val mViewModel by viewModels<CViewModelDocuments> {
        CViewModelDocuments.Factory(requireActivity().application, mDatabase, mRepository)
    }

    /** The order type this list is limited to; the Orders tab shows all orders (null). */
    var mOrderTypeScreen: Any? = null

    private val mAdapter = CAdapterMainList<InvoiceAll>(
        { it.invoiceClient?.company ?: it.serverID },
        { order -> listOfNotNull(order.issue?.let { DateFormat.getDateFormat(requireContext()).format(it) }, order.paymentStatus, order.shippingStatus).joinToString(" · ") },
        { FragmentInvoiceDetail.startActivity(this, InvoiceTypeConstants.ORDER, it, false) }
    )

    override fun onAttach(context: Context) {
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
            mBinding.invoiceListSwipeRefreshLayout.isRefreshing = false
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.liveDataOrders.observe(viewLifecycleOwner) { orders ->
            mAdapter.setItems(orders)
            mBinding.invoiceListViewAnimator.displayedChild = if (orders.isEmpty()) 1 else 0
        }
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
            return FragmentDocuments().apply { arguments = args }
        }
    }
}
