package com.dorvavio.store.fragment

import android.view.View
import com.talvilin.domain.model.SetupGuideData
import com.talvilin.util.UserRoleUtil

/**
 * Shows the e-commerce setup banner when the guide applies to the current owner, otherwise hides it
 */
internal class SetupGuideDataHandler(private val documents: FragmentDocuments) : suspend (SetupGuideData) -> Unit {
    override suspend fun invoke(data: SetupGuideData) {
        // Every check must pass. A null bsPage fails both flag comparisons, and mOrderTypeScreen
        // must be null.
        if (data.bsPage?.showEcommerceSetupGuide == true &&
            data.bsPage?.isEcommerceSetupGuideDismissed == false &&
            UserRoleUtil.isUserOwner(data.supplier) &&
            documents.mOrderTypeScreen == null &&
            documents.mViewModel.isFirstSupplier()
        ) {
            documents.setupBanner(data)
        } else{
            // Any failed check hides the layout, so a banner shown earlier is cleared on a later
            // call.
            documents.mBinding.layoutSetup.visibility = View.GONE
        }
    }
}
