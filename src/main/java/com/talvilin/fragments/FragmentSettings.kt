/*
 * Shows a one-row settings list whose only entry opens the new-supplier screen for the store
 * selected at that moment. startActivity hosts it in ActivityForFragmentDetail by putting the
 * serializable Factory in the intent; the factory's createFragment yields a fresh
 * FragmentSettings.
 */
package com.talvilin.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dorvavio.store.R
import com.dorvavio.store.activity.ActivityNewSupplier
import com.talvilin.activity.ActivityForFragmentDetail
import com.talvilin.ui.IActivityStarter
import com.talvilin.util.SharedPreferencesUtil

/**
 * The settings: the selected store's details.
 */
class FragmentSettings : AFragmentMainList<Int>() {

    override val titleRes = R.string.SETTINGS_TITLE

    override fun getRowTitle(item: Int): String = getString(item)

    /**
     * The tapped item is ignored because there is only one row. The selected id is read at tap
     * time, not when the list was built.
     */
    override fun onRowClick(item: Int) {
        ActivityNewSupplier.startActivity(this, SharedPreferencesUtil.LoadSelectedSupplierId(requireContext(), mDatabase))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showRows(listOf(R.string.SETTINGS_STORE_DETAILS))
    }

    /**
     * The Factory has no fields, so only its class travels in the intent.
     */
    private object Factory : IFactoryFragmentDetail {
        override fun createFragment(): Fragment = FragmentSettings()
    }

    companion object {
        fun startActivity(starter: IActivityStarter) {
            // The empty Bundle reflects that the fragment reads no arguments.
            starter.startActivity(ActivityForFragmentDetail.getIntent(starter.requireContext(), Factory, Bundle()))
        }
    }
}
