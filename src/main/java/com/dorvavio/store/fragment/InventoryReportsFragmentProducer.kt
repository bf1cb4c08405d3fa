/*
 * Function wrapper that returns the same fragment passed to its constructor on every call.
 */
package com.dorvavio.store.fragment

import androidx.fragment.app.Fragment

internal class InventoryReportsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
	override fun invoke(): Fragment {
		return fragment
	}
}
