/*
 * Provides the subcomponent and map entry that let dagger.android inject ActivityCounters. Its
 * factory is keyed by the activity class and looked up during injection of an instance of that
 * class.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityCounters;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Counters activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesCountersActivityInjector.ActivityCountersSubcomponent.class)
public abstract class ActivitiesModule_ContributesCountersActivityInjector {
    /**
     * Keeps the binding-only module from being instantiated.
     */
    private ActivitiesModule_ContributesCountersActivityInjector() { }

    /**
     * One instance injects the members of one ActivityCounters.
     */
    @Subcomponent
    public interface ActivityCountersSubcomponent extends AndroidInjector<ActivityCounters> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCounters> { }
    }

    /**
     * Keyed by the concrete class, so subclasses are not covered.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityCounters.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityCountersSubcomponent.Factory factory);
}
