/*
 * Yields the host activity's view-model store, so view models kept there live as long as the
 * activity; it needs an attached activity.
 */
package com.dorvavio.store.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class DocumentsActivityStoreProducer(private val fragment: Fragment) :
	() -> ViewModelStore {
	override fun invoke(): ViewModelStore {
		return fragment.requireActivity().viewModelStore
	}
}
