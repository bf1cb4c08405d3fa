package com.dorvavio.store.dagger.scope

import javax.inject.Scope

/**
 * Dagger scope for service-bound injections.
 */
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ServicesScope
