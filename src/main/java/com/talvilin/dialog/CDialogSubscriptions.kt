/*
 * Shows the subscription plans inside a dialog. createDialog packs the company ID, where it was
 * opened from and the plan type to scroll to into the arguments, then shows the dialog at once.
 * onCreateView hands the inflated plans layout to CSubscriptionPlans with the company ID and asks
 * it to show the plans scrolled to that type.
 */
package com.talvilin.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorvavio.store.databinding.FragmentSubscriptionNewBinding
import com.talvilin.enums.ESubscriptionOpened
import com.talvilin.ui.CSubscriptionPlans

/**
 * The subscription plans in a dialog (large screens).
 */
class CDialogSubscriptions : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSubscriptionNewBinding.inflate(inflater, container, false)
        // requireArguments throws when the dialog was made without arguments, so it is meant to be
        // created through createDialog; either string read here may be null.
        CSubscriptionPlans(this, binding, requireArguments().getString(KEY_COMPANY_ID)).show(requireArguments().getString(KEY_SUBSCRIPTION_TYPE_TO_SCROLL_TO))
        return binding.root
    }

    companion object {
        const val TAG = "CDialogSubscriptions"
        const val KEY_COMPANY_ID = "KEY_COMPANY_ID"
        const val KEY_OPENED = "KEY_OPENED"
        const val KEY_SUBSCRIPTION_TYPE_TO_SCROLL_TO = "KEY_SUBSCRIPTION_TYPE_TO_SCROLL_TO"

        @JvmStatic
        fun createDialog(
            fragmentManager: FragmentManager, closeActivityOnFinish: Boolean, companyId: String?, source: String,
            opened: ESubscriptionOpened, showAllPlans: Boolean, subscriptionTypeToScrollTo: String?, extras: Bundle?
        ): CDialogSubscriptions {
            return CDialogSubscriptions().apply {
                arguments = Bundle().apply {
                    putString(KEY_COMPANY_ID, companyId)
                    putSerializable(KEY_OPENED, opened)
                    putString(KEY_SUBSCRIPTION_TYPE_TO_SCROLL_TO, subscriptionTypeToScrollTo)
                }
                // Shown under TAG before the instance is returned, so the caller gets a dialog
                // already handed to the fragment manager.
                show(fragmentManager, TAG)
            }
        }
    }
}
