/*
 * Supplies view-model creation extras: a non-null result from the caller's producer wins,
 * otherwise the host activity's default extras are used, and requireActivity throws if the
 * fragment is detached.
 */
package com.dorvavio.store.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class DocumentsActivityExtrasProducer(
	val extrasProducer: (() -> CreationExtras?)?,
	private val fragment: Fragment
) :
	() -> CreationExtras {
	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
	}
}
