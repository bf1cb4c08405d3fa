package com.talvilin.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.talvilin.enums.ESubscriptionOpened

/**
 * The subscription plans in a dialog (large screens).
 */
class CDialogSubscriptions : DialogFragment() {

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
                show(fragmentManager, TAG)
            }
        }
    }
}
