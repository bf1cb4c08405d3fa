/*
 * Builds creation extras for a view-model lookup. The caller's optional producer is tried first;
 * if it is absent or yields null, the lazy owner is resolved and gives default extras, or
 * CreationExtras.Empty without default factory support.
 */
package com.dorvavio.store.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class InventoryReportsExtrasProducer(
	val extrasProducer: (() -> CreationExtras?)?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		val extras = extrasProducer?.invoke()
		if (extras != null) {
			return extras
		}
		val ownerObject = ownerDelegate.value
		return if (ownerObject is HasDefaultViewModelProviderFactory) {
			ownerObject.defaultViewModelCreationExtras
		} else {
			CreationExtras.Empty
		}
	}
}
