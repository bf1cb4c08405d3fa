/*
 * Picks the view-model factory for a lookup: the lazily resolved owner's default factory when the
 * owner implements HasDefaultViewModelProviderFactory, otherwise the fragment's own default
 * factory. Reading the owner here computes the lazy delegate on first call.
 */
package com.dorvavio.store.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DocumentsFactoryProducer(
	private val fragment: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		val ownerObject = ownerDelegate.value
		return (if (ownerObject is HasDefaultViewModelProviderFactory) {
			ownerObject.defaultViewModelProviderFactory
		} else {
			null
		} ?: fragment.defaultViewModelProviderFactory)
	}
}
