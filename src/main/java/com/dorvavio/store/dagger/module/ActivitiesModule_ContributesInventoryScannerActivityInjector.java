/*
 * Lets ActivityInventoryScanner receive field injection through Dagger's Android dispatcher. The
 * dispatcher finds the nested factory under the activity's class key, creates a subcomponent bound
 * to that activity, and calls inject on it. The subcomponent lists no modules of its own, so
 * everything it provides comes from its parent component.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.activity.ActivityInventoryScanner;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityInventoryScanner activity
 */
@Module(subcomponents = ActivitiesModule_ContributesInventoryScannerActivityInjector.ActivityInventoryScannerSubcomponent.class)
abstract public class ActivitiesModule_ContributesInventoryScannerActivityInjector
{

    /**
     * Blocks instantiation; the module holds only an abstract binding.
     */
    private ActivitiesModule_ContributesInventoryScannerActivityInjector()
    {
    }

    /**
     * Exposes the subcomponent factory as a generic AndroidInjector.Factory so the dispatcher can
     * hold factories for many activity types in one map.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityInventoryScanner.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityInventoryScannerSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityInventoryScannerSubcomponent extends AndroidInjector<ActivityInventoryScanner>
    {
        /**
         * Implemented by Dagger; each create call yields a separate subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityInventoryScanner> {
        }
    }
}
