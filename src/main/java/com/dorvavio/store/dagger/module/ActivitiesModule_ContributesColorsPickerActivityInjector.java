/*
 * Registers an injector for ActivityColorsPicker so dagger.android can inject it. The subcomponent
 * listed in the module annotation gets its factory bound into the class-keyed map that the
 * dispatching injector queries.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityColorsPicker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for colors picker activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesColorsPickerActivityInjector.ActivityColorsPickerSubcomponent.class)
public abstract class ActivitiesModule_ContributesColorsPickerActivityInjector {
    /**
     * Prevents instantiation of this binding-only module.
     */
    private ActivitiesModule_ContributesColorsPickerActivityInjector() { }

    /**
     * Resolves the activity's members from bindings visible in the parent graph.
     */
    @Subcomponent
    public interface ActivityColorsPickerSubcomponent extends AndroidInjector<ActivityColorsPicker> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityColorsPicker> { }
    }

    /**
     * Maps ActivityColorsPicker to its generated subcomponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityColorsPicker.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityColorsPickerSubcomponent.Factory factory);
}
