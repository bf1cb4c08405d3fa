/*
 * Wires ActivityCollections into dagger.android. The subcomponent is declared through the module
 * annotation, and its factory is bound into the class-keyed map that a dispatching injector reads
 * when an activity of this class is injected.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityCollections;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Collections activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesCollectionsActivityInjector.ActivityCollectionsSubcomponent.class)
public abstract class ActivitiesModule_ContributesCollectionsActivityInjector {
    /**
     * Blocks instantiation; the module holds only a binding declaration.
     */
    private ActivitiesModule_ContributesCollectionsActivityInjector() { }

    @Subcomponent
    public interface ActivityCollectionsSubcomponent extends AndroidInjector<ActivityCollections> {
        /**
         * Dagger generates the implementation that builds one subcomponent per injected instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCollections> { }
    }

    /**
     * Exposes the factory under the wildcard type the map requires.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityCollections.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityCollectionsSubcomponent.Factory factory);
}
