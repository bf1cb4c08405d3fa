/*
 * Registers ActivityOrderStatusList in Dagger's class-keyed map of Android injector factories. The
 * dispatcher uses the activity's class to reach the nested factory, creates a subcomponent for the
 * instance, and calls inject. Dependencies come only from the parent component, since the
 * subcomponent declares no modules.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityOrderStatusList;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityOrderStatusList activity
 */
@Module(subcomponents = ActivitiesModule_ContributesOrderStatusListActivityInjector.ActivityOrderStatusListSubcomponent.class)
abstract public class ActivitiesModule_ContributesOrderStatusListActivityInjector
{

    /**
     * Private constructor: the module only carries a Dagger binding.
     */
    private ActivitiesModule_ContributesOrderStatusListActivityInjector()
    {
    }

    /**
     * Adds the ActivityOrderStatusList entry; a duplicate key anywhere else in the graph fails the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityOrderStatusList.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityOrderStatusListSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityOrderStatusListSubcomponent extends AndroidInjector<ActivityOrderStatusList>
    {
        /**
         * Generated by Dagger; create binds the activity into a new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityOrderStatusList> {
        }
    }
}
