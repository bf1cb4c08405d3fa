/*
 * Drives the plans layout. show sets up the list and the period switch, and each tap on a row runs
 * buy. The callback of buy either posts the success event and closes the dialog or shows a
 * snackbar. One adapter is kept, and its rows are replaced on each period change. plans and
 * isMonthly split the SKUs by the _MONTH ending of their enum names, so any SKU without it counts
 * as annual.
 */
package com.talvilin.ui

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvavio.billing.StoreBilling
import com.dorvavio.store.R
import com.dorvavio.store.databinding.FragmentSubscriptionNewBinding
import com.dorvavio.store.enums.ESubscriptionSku
import com.talvilin.activity.AActivityDefault
import com.talvilin.events.CEventGetSubscriptionSuccess
import com.talvilin.ui.adapter.CAdapterMainList
import com.talvilin.util.ViewUtils

/**
 * The subscription plans (fragment_subscription_new) of the plans sheet and dialog: the monthly or
 * the annual plans, a row each. Tapping a plan buys it through the billing service; a paid
 * purchase is announced with CEventGetSubscriptionSuccess, any other ends with a message.
 */
class CSubscriptionPlans(private val dialog: DialogFragment, private val binding: FragmentSubscriptionNewBinding, private val companyId: String?) {

    /**
     * A LITE_MONTH and a LITE_YEAR row share a title and differ only in the subtitle's period
     * text.
     */
    private val mAdapter = CAdapterMainList<ESubscriptionSku>({ dialog.getString(planName(it)) },
        { dialog.getString(if (isMonthly(it)) R.string.SUBSCRIPTION_MONTHLY else R.string.SUBSCRIPTION_ANNUALLY) }, { buy(it) })

    /** Shows the plans of the period of the SKU to scroll to (monthly without one), scrolled to it. */
    fun show(subscriptionTypeToScrollTo: String?) {
        // A null result is treated like no target: the monthly plans show and nothing is scrolled.
        val scrollTo = subscriptionTypeToScrollTo?.let { ESubscriptionSku.getApiTrackEventBySku(it) }
        binding.fragmentSubscriptionRecyclerView.layoutManager = LinearLayoutManager(dialog.requireContext())
        binding.fragmentSubscriptionRecyclerView.adapter = mAdapter
        // The radio button is checked before the listener is set, so no callback fires here, and
        // the next line fills the list by hand.
        binding.radiogroupPaymentPeriod.check(if (scrollTo == null || isMonthly(scrollTo)) R.id.radiobutton_monthly else R.id.radiobutton_annually)
        showPlans(binding.radiobuttonMonthly.isChecked)
        binding.radiogroupPaymentPeriod.setOnCheckedChangeListener { _, checkedId -> showPlans(checkedId == R.id.radiobutton_monthly) }
        // For example, with PLUS_YEAR, plans(false) is the annual SKUs in enum order, and the list
        // scrolls to PLUS_YEAR's index among them. That SKU is always in the filtered list, so the
        // index is never -1.
        scrollTo?.let { binding.fragmentSubscriptionRecyclerView.scrollToPosition(plans(isMonthly(it)).indexOf(it)) }
        binding.fragmentSubscriptionButtonCancelDialog.setOnClickListener { dialog.dismiss() }
    }

    private fun showPlans(monthly: Boolean) {
        mAdapter.setItems(plans(monthly))
    }

    private fun buy(sku: ESubscriptionSku) {
        binding.activitySubscriptionTransparenLayoutProgress.visibility = View.VISIBLE
        // The progress overlay covers the list until the callback, which hides it whatever the
        // outcome.
        StoreBilling.launchPurchase(dialog.requireActivity(), sku.subscriptionSku, companyId) { _, paid ->
            binding.activitySubscriptionTransparenLayoutProgress.visibility = View.GONE
            if (paid) {
                (dialog.activity as? AActivityDefault)?.mBus?.post(CEventGetSubscriptionSuccess())
                dialog.dismiss()
            } else {
                ViewUtils.createSnackbar(binding.root, dialog.getString(R.string.SUBSCRIPTION_PURCHASE_NOT_COMPLETED)).show()
            }
        }
    }

    /**
     * The enum's declared order is kept, and it becomes the row order.
     */
    private fun plans(monthly: Boolean) = ESubscriptionSku.values().filter { isMonthly(it) == monthly }

    private fun isMonthly(sku: ESubscriptionSku) = sku.name.endsWith("_MONTH")

    /**
     * The when has no else, so a SKU added to the enum stops the build until it gets a name here.
     */
    private fun planName(sku: ESubscriptionSku) = when (sku) {
        ESubscriptionSku.LITE_MONTH, ESubscriptionSku.LITE_YEAR -> R.string.SUBSCRIPTION_PLAN_LITE
        ESubscriptionSku.PLUS_MONTH, ESubscriptionSku.PLUS_YEAR -> R.string.SUBSCRIPTION_PLAN_PLUS
        ESubscriptionSku.PRO_MONTH, ESubscriptionSku.PRO_YEAR -> R.string.SUBSCRIPTION_PLAN_PRO
    }
}
