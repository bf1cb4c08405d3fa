package com.talvilin.di

import javax.inject.Scope

/**
 * Dagger scope of the activities registered in ActivitiesModule after the ActivityScope ones.
 */
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class IActivityScope
