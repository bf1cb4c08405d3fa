/*
 * Provides the injector wiring for ActivityCounterInvoice. The module installs a subcomponent, and
 * its factory goes into the class-keyed injector map for lookup when an activity of this class is
 * injected.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityCounterInvoice;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Counter invoice activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesCounterInvoiceActivityInjector.ActivityCounterInvoiceSubcomponent.class)
public abstract class ActivitiesModule_ContributesCounterInvoiceActivityInjector {
    /**
     * Private so the class is never instantiated; Dagger reads the binding only.
     */
    private ActivitiesModule_ContributesCounterInvoiceActivityInjector() { }

    /**
     * One subcomponent injects the members of one activity instance.
     */
    @Subcomponent
    public interface ActivityCounterInvoiceSubcomponent extends AndroidInjector<ActivityCounterInvoice> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCounterInvoice> { }
    }

    /**
     * Adds the factory under ActivityCounterInvoice's class key.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityCounterInvoice.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityCounterInvoiceSubcomponent.Factory factory);
}
