package com.dorvavio.store.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talvilin.fragments.IFactoryFragmentDetail

/**
 * Fragment factory to create documents list fragment
 */
class DocumentsFragmentFactory: IFactoryFragmentDetail {

	override fun getFragmentTagDetail(): String {
		// A fixed literal tag rather than a constant on the fragment class.
		return "FragmentDocuments"
	}

	override fun getFragmentRequestKey(): String {
		return ""
	}

	/**
	 * Function to provide fragment instance
	 * @param bundle	set of arguments for fragment creation
	 * @return	created fragment instance
	 */
	override fun getFragmentInstanceDetail(bundle: Bundle): Fragment {
		// Forwards the caller's bundle to newInstance, unlike the inventory reports factory, which
		// drops it.
		return FragmentDocuments.newInstance(bundle)
	}

}
