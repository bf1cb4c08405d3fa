/*
 * Wires ActivityImagePreview into dagger.android: the module installs a subcomponent for it and
 * binds its factory into the class-keyed map that dispatching injection reads for this activity.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityImagePreview;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Image preview activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesImagePreviewActivityInjector.ActivityImagePreviewSubcomponent.class)
public abstract class ActivitiesModule_ContributesImagePreviewActivityInjector {
    /**
     * Blocks instances; the module only declares a binding.
     */
    private ActivitiesModule_ContributesImagePreviewActivityInjector() { }

    /**
     * Each instance injects one ActivityImagePreview from the parent graph.
     */
    @Subcomponent
    public interface ActivityImagePreviewSubcomponent extends AndroidInjector<ActivityImagePreview> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityImagePreview> { }
    }

    /**
     * Registers the factory under this class key; duplicates fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityImagePreview.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityImagePreviewSubcomponent.Factory factory);
}
