/*
 * Returns the activity's ViewModelStore on each call, for callers that expect a store-producing
 * function.
 */
package com.dorvavio.store.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
