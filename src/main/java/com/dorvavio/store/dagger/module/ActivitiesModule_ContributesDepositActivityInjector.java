/*
 * Sets up the dagger.android injector for ActivityDeposit. The subcomponent is declared on the
 * module, and its factory is bound into the class-keyed map consulted when an activity of this
 * class is injected.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityDeposit;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for deposit activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesDepositActivityInjector.ActivityDepositSubcomponent.class)
public abstract class ActivitiesModule_ContributesDepositActivityInjector {
    /**
     * Never instantiated; only the abstract binding is used.
     */
    private ActivitiesModule_ContributesDepositActivityInjector() { }

    /**
     * Each created instance injects one ActivityDeposit.
     */
    @Subcomponent
    public interface ActivityDepositSubcomponent extends AndroidInjector<ActivityDeposit> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityDeposit> { }
    }

    /**
     * Lookup matches this exact class, not superclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityDeposit.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityDepositSubcomponent.Factory factory);
}
