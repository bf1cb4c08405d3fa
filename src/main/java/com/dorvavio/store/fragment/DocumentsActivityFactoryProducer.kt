/*
 * Hands out the host activity's default view-model factory on every call; requireActivity throws
 * when the fragment has no attached activity.
 */
package com.dorvavio.store.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class DocumentsActivityFactoryProducer(private val fragment: Fragment) :
	() -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
