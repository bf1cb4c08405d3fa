package com.dorvavio.store.fragment

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talvilin.fragments.IFactoryFragmentDetail

/**
 * Fragment factory to create inventory report fragment
 */
class InventoryReportsFragmentFactory: IFactoryFragmentDetail {

	override fun getFragmentTagDetail(): String {
		// Reuses the fragment's own TAG constant instead of a literal.
		return FragmentInventoryReports.TAG
	}

	override fun getFragmentRequestKey(): String {
		return ""
	}

	/**
	 * Function to provide fragment instance
	 * @param bundle	unused, the fragment is created without arguments
	 * @return	created fragment instance
	 */
	override fun getFragmentInstanceDetail(bundle: Bundle): Fragment {
		// No arguments are forwarded, so anything the caller puts in the bundle is dropped.
		return FragmentInventoryReports.newInstance<Activity>()
	}

}
