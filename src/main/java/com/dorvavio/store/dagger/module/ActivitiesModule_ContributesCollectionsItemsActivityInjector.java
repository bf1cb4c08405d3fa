/*
 * Connects ActivityCollectionItems to dagger.android injection: the module installs a subcomponent
 * for it and maps the class to that subcomponent's factory. A dispatcher uses this map to inject
 * each activity instance.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityCollectionItems;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Collection items collection activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesCollectionsItemsActivityInjector.ActivityCollectionItemsSubcomponent.class)
public abstract class ActivitiesModule_ContributesCollectionsItemsActivityInjector {
    /**
     * Private so no instances exist; Dagger reads the binding statically.
     */
    private ActivitiesModule_ContributesCollectionsItemsActivityInjector() { }

    /**
     * Each subcomponent instance injects one ActivityCollectionItems object.
     */
    @Subcomponent
    public interface ActivityCollectionItemsSubcomponent extends AndroidInjector<ActivityCollectionItems> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCollectionItems> { }
    }

    /**
     * Entries are matched by concrete class, not by supertype.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityCollectionItems.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityCollectionItemsSubcomponent.Factory factory);
}
