/*
 * Sets up dagger.android injection for ActivityCounterDeliveryNote. This module adds a
 * subcomponent to the including component and binds its factory into the map keyed by activity
 * class, so an instance of exactly this class can find the factory.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityCounterDeliveryNote;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Counter delivery note activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesCounterDeliveryNoteActivityInjector.ActivityCounterDeliveryNoteSubcomponent.class)
public abstract class ActivitiesModule_ContributesCounterDeliveryNoteActivityInjector {
    /**
     * Only the abstract binding is used, so no instance is needed.
     */
    private ActivitiesModule_ContributesCounterDeliveryNoteActivityInjector() { }

    /**
     * The subcomponent has no scope annotation, so scoped bindings cannot live here.
     */
    @Subcomponent
    public interface ActivityCounterDeliveryNoteSubcomponent extends AndroidInjector<ActivityCounterDeliveryNote> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCounterDeliveryNote> { }
    }

    /**
     * A second entry under this key would break the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityCounterDeliveryNote.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityCounterDeliveryNoteSubcomponent.Factory factory);
}
