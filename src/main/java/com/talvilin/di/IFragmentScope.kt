package com.talvilin.di

import javax.inject.Scope

/**
 * Dagger scope of most fragments registered in FragmentsModule.
 */
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class IFragmentScope
