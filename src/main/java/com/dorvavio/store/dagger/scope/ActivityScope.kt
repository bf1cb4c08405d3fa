package com.dorvavio.store.dagger.scope

import javax.inject.Scope

/**
 * Dagger scope for activity-bound injections.
 */
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ActivityScope
