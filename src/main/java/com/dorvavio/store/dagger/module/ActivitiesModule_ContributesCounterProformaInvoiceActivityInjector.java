/*
 * Wires ActivityCounterProformaInvoice into dagger.android injection. A subcomponent is declared
 * for the activity, and its factory is bound into the class-keyed injector map. When this exact
 * class is injected, a dispatcher picks the factory and builds a subcomponent that performs
 * members injection.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityCounterProformaInvoice;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Counter proforma invoice activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesCounterProformaInvoiceActivityInjector.ActivityCounterProformaInvoiceSubcomponent.class)
public abstract class ActivitiesModule_ContributesCounterProformaInvoiceActivityInjector {
    /**
     * Private constructor; Dagger never instantiates this module.
     */
    private ActivitiesModule_ContributesCounterProformaInvoiceActivityInjector() { }

    /**
     * Uses bindings from the parent graph and carries no scope.
     */
    @Subcomponent
    public interface ActivityCounterProformaInvoiceSubcomponent extends AndroidInjector<ActivityCounterProformaInvoice> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCounterProformaInvoice> { }
    }

    /**
     * The factory is bound under the wildcard type the map requires.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityCounterProformaInvoice.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityCounterProformaInvoiceSubcomponent.Factory factory);
}
