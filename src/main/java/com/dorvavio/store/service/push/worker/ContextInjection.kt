/*
 * Fills an object's injected members through the application's Android injector, and the
 * application context must implement HasAndroidInjector or the cast throws.
 */
package com.dorvavio.store.service.push.worker

import android.content.Context
import dagger.android.HasAndroidInjector

object ContextInjection {
    @kotlin.jvm.JvmStatic fun inject(to: Any, with: Context) {
        (with.getApplicationContext() as HasAndroidInjector).androidInjector().inject(to)
    }
}
