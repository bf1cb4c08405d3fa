/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for callers
 * expecting a factory-producing function.
 */
package com.dorvavio.store.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
