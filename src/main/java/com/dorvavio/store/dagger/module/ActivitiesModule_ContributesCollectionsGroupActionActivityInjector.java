/*
 * Declares the injector subcomponent for ActivityCollectionsGroupAction and registers its factory
 * under that class in the injector-factory map. When an activity of this class is injected, the
 * factory makes a subcomponent that supplies the activity's injected members.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityCollectionsGroupAction;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Collections group action activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesCollectionsGroupActionActivityInjector.ActivityCollectionsGroupActionSubcomponent.class)
public abstract class ActivitiesModule_ContributesCollectionsGroupActionActivityInjector {
    private ActivitiesModule_ContributesCollectionsGroupActionActivityInjector() { }

    /**
     * Inherits the parent graph, so it needs no module of its own.
     */
    @Subcomponent
    public interface ActivityCollectionsGroupActionSubcomponent extends AndroidInjector<ActivityCollectionsGroupAction> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCollectionsGroupAction> { }
    }

    /**
     * A duplicate key for this class elsewhere would break the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityCollectionsGroupAction.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityCollectionsGroupActionSubcomponent.Factory factory);
}
