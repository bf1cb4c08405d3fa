/*
 * Registers a dagger.android injector for ActivityCounterOrder. Its subcomponent is installed into
 * whichever component includes this module, and the factory is placed in the class-keyed map so
 * that injection of this activity can locate it.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityCounterOrder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Counter order activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesCounterOrderActivityInjector.ActivityCounterOrderSubcomponent.class)
public abstract class ActivitiesModule_ContributesCounterOrderActivityInjector {
    /**
     * Prevents instances of this binding-only module.
     */
    private ActivitiesModule_ContributesCounterOrderActivityInjector() { }

    /**
     * Each created subcomponent injects a single ActivityCounterOrder.
     */
    @Subcomponent
    public interface ActivityCounterOrderSubcomponent extends AndroidInjector<ActivityCounterOrder> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCounterOrder> { }
    }

    /**
     * Duplicating this class key in another module breaks the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityCounterOrder.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityCounterOrderSubcomponent.Factory factory);
}
