/*
 * Turns an untyped owner producer into one that returns a ViewModelStoreOwner.
 */
package com.dorvavio.store.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentStatisticsOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // A result that is not a ViewModelStoreOwner throws ClassCastException here.
        return ownerProducer() as ViewModelStoreOwner
    }
}
