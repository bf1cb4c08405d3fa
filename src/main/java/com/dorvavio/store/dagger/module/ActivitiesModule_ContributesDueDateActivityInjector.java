/*
 * Registers the injector for ActivityDueDate. The module contributes a subcomponent and maps the
 * activity class to its factory, so class-keyed dispatch can create the injector on demand.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityDueDate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Due date activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesDueDateActivityInjector.ActivityDueDateSubcomponent.class)
public abstract class ActivitiesModule_ContributesDueDateActivityInjector {
    /**
     * Private so the module is never instantiated.
     */
    private ActivitiesModule_ContributesDueDateActivityInjector() { }

    /**
     * It carries no scope, so it cannot hold scoped bindings.
     */
    @Subcomponent
    public interface ActivityDueDateSubcomponent extends AndroidInjector<ActivityDueDate> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityDueDate> { }
    }

    /**
     * A duplicate ActivityDueDate key elsewhere fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityDueDate.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityDueDateSubcomponent.Factory factory);
}
