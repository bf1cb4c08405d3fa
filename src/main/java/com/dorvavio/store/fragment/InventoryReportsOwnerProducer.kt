/*
 * Delegates each call to the wrapped owner producer and returns its owner without caching it.
 */
package com.dorvavio.store.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class InventoryReportsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner {
		return ownerProducer()
	}
}
