/*
 * Registers CIntentServiceCommand with dagger-android, so injecting it builds a new @ServicesScope
 * subcomponent keyed by that exact class.
 */
package com.dorvavio.store.dagger.module

import com.dorvavio.store.dagger.scope.ServicesScope
import com.talvilin.service.api.CIntentServiceCommand

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

@Module(includes = [
    AndroidSupportInjectionModule::class
])
abstract class ServicesModule {

    @ServicesScope
    @ContributesAndroidInjector
    abstract fun contributesIntentServiceInjector(): CIntentServiceCommand

}
