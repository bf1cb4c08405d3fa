/*
 * Registers ActivityNewClient with Dagger's Android injection map. The dispatcher locates the
 * nested factory by class, builds a subcomponent for the given activity, and injects it. Every
 * dependency comes from the component that installs this module.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityNewClient;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityNewClient activity
 */
@Module(subcomponents = ActivitiesModule_ContributesNewClientActivityInjector.ActivityNewClientSubcomponent.class)
abstract public class ActivitiesModule_ContributesNewClientActivityInjector
{

    /**
     * Private so the module is never instantiated.
     */
    private ActivitiesModule_ContributesNewClientActivityInjector()
    {
    }

    /**
     * Contributes the ActivityNewClient factory to the shared class-keyed map of injector
     * factories.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityNewClient.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityNewClientSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityNewClientSubcomponent extends AndroidInjector<ActivityNewClient>
    {
        /**
         * Dagger-generated; create takes the ActivityNewClient instance to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityNewClient> {
        }
    }
}
