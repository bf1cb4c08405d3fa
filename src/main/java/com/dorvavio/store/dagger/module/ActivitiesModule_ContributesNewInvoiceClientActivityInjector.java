/*
 * Adds ActivityNewInvoiceClient to the class-keyed injector map that Dagger's Android dispatcher
 * reads. The nested factory produces a subcomponent for each injected instance. That subcomponent
 * adds no modules, so missing parent bindings surface as build errors.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityNewInvoiceClient;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityNewInvoiceClient activity
 */
@Module(subcomponents = ActivitiesModule_ContributesNewInvoiceClientActivityInjector.ActivityNewInvoiceClientSubcomponent.class)
abstract public class ActivitiesModule_ContributesNewInvoiceClientActivityInjector
{

    /**
     * Private constructor keeps the module declaration-only.
     */
    private ActivitiesModule_ContributesNewInvoiceClientActivityInjector()
    {
    }

    /**
     * Binds this subcomponent's factory into the parent map, under the ActivityNewInvoiceClient
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityNewInvoiceClient.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityNewInvoiceClientSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityNewInvoiceClientSubcomponent extends AndroidInjector<ActivityNewInvoiceClient>
    {
        /**
         * Dagger generates this; each create call makes a new, unscoped subcomponent around the
         * given activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityNewInvoiceClient> {
        }
    }
}
