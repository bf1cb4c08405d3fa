/*
 * Registers a dagger.android injector for ActivityClientNote: a parent component that includes
 * this module installs the subcomponent, and the map entry lets class-keyed dispatch find its
 * factory.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityClientNote;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Client note activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesClientNoteActivityInjector.ActivityClientNoteSubcomponent.class)
public abstract class ActivitiesModule_ContributesClientNoteActivityInjector {
    /**
     * Not instantiated; Dagger only reads the abstract binding below.
     */
    private ActivitiesModule_ContributesClientNoteActivityInjector() { }

    /**
     * Each instance performs members injection on one ActivityClientNote, drawing on bindings from
     * the parent graph.
     */
    @Subcomponent
    public interface ActivityClientNoteSubcomponent extends AndroidInjector<ActivityClientNote> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityClientNote> { }
    }

    /**
     * Adds the subcomponent factory to the class-keyed factory map.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityClientNote.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityClientNoteSubcomponent.Factory factory);
}
