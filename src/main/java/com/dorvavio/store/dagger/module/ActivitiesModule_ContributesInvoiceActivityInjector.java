/*
 * Maps AActivityNewInvoice to an Android injector built from the nested subcomponent. At injection
 * time Dagger's dispatcher looks up the activity's class, calls this factory with the instance,
 * and the resulting subcomponent injects it from the parent component's bindings.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.AActivityNewInvoice;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for AActivityNewInvoice activity
 */
@Module(subcomponents = ActivitiesModule_ContributesInvoiceActivityInjector.AActivityNewInvoiceSubcomponent.class)
abstract public class ActivitiesModule_ContributesInvoiceActivityInjector
{

    /**
     * Private so the abstract module is used only as a Dagger declaration.
     */
    private ActivitiesModule_ContributesInvoiceActivityInjector()
    {
    }

    /**
     * Keyed by AActivityNewInvoice, which is a separate key from ActivityNewInvoice in the sibling
     * module, so both entries can sit in the same map.
     */
    @Binds
    @IntoMap
    @ClassKey(AActivityNewInvoice.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AActivityNewInvoiceSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface AActivityNewInvoiceSubcomponent extends AndroidInjector<AActivityNewInvoice>
    {
        /**
         * Dagger supplies this factory; create binds the activity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AActivityNewInvoice> {
        }
    }
}
