/*
 * Registers ActivityNewSupplier with Dagger's Android dispatcher. The dispatcher finds the nested
 * factory by the activity's class, creates a subcomponent bound to that instance, and injects it
 * from the parent component's graph.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.activity.ActivityNewSupplier;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityNewSupplier activity
 */
@Module(subcomponents = ActivitiesModule_ContributesNewSupplierActivityInjector.ActivityNewSupplierSubcomponent.class)
abstract public class ActivitiesModule_ContributesNewSupplierActivityInjector
{

    /**
     * Private so Dagger alone uses this abstract module.
     */
    private ActivitiesModule_ContributesNewSupplierActivityInjector()
    {
    }

    /**
     * One class-keyed entry; without it, dispatching injection of ActivityNewSupplier would find
     * no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityNewSupplier.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityNewSupplierSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityNewSupplierSubcomponent extends AndroidInjector<ActivityNewSupplier>
    {
        /**
         * Implemented by Dagger; create takes the ActivityNewSupplier instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityNewSupplier> {
        }
    }
}
