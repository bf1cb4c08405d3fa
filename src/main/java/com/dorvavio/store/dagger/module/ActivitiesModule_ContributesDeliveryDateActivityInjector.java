/*
 * Makes ActivityDeliveryDate injectable via dagger.android by declaring its injector subcomponent
 * and binding the factory into the map keyed by activity class, where the dispatching injector
 * finds it.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityDeliveryDate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Delivery date activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesDeliveryDateActivityInjector.ActivityDeliveryDateSubcomponent.class)
public abstract class ActivitiesModule_ContributesDeliveryDateActivityInjector {
    /**
     * Prevents instantiation of this binding-only module.
     */
    private ActivitiesModule_ContributesDeliveryDateActivityInjector() { }

    /**
     * It draws every dependency from bindings in the parent component.
     */
    @Subcomponent
    public interface ActivityDeliveryDateSubcomponent extends AndroidInjector<ActivityDeliveryDate> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityDeliveryDate> { }
    }

    /**
     * Adds the factory to the map under ActivityDeliveryDate's key.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityDeliveryDate.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityDeliveryDateSubcomponent.Factory factory);
}
