/*
 * Gives ActivityCollectionDetail its own injector subcomponent and publishes that subcomponent's
 * factory in the multibound factory map. Dispatching code can then inject an activity of this
 * class by its class key.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityCollectionDetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Collection detail activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesCollectionDetailActivityInjector.ActivityCollectionDetailSubcomponent.class)
public abstract class ActivitiesModule_ContributesCollectionDetailActivityInjector {
    /**
     * The private constructor blocks instances; the module contributes only the abstract binding.
     */
    private ActivitiesModule_ContributesCollectionDetailActivityInjector() { }

    /**
     * Unscoped, so any scoped binding it needed would fail the build.
     */
    @Subcomponent
    public interface ActivityCollectionDetailSubcomponent extends AndroidInjector<ActivityCollectionDetail> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCollectionDetail> { }
    }

    /**
     * The key is the exact class; a subclass would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityCollectionDetail.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityCollectionDetailSubcomponent.Factory factory);
}
