package com.dorvavio.store.dagger.scope

import javax.inject.Scope

/**
 * Dagger scope for fragment-bound injections.
 */
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class FragmentScope
