/*
 * Provides a scoped injector for ActivityForFragmentDetail. Its factory is bound into the
 * class-keyed injector map, and each injection builds a new subcomponent. Any bindings annotated
 * with the activity scope are then shared within that one activity instance.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.dagger.scope.ActivityScope;
import com.talvilin.activity.ActivityForFragmentDetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for activity containing one detail fragment
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesForFragmentDetailActivityInjector.ActivityForFragmentDetailSubcomponent.class)
public abstract class ActivitiesModule_ContributesForFragmentDetailActivityInjector {
    /**
     * Not instantiated; Dagger uses only the binding declaration.
     */
    private ActivitiesModule_ContributesForFragmentDetailActivityInjector() { }

    /**
     * Scoped bindings resolve to one object per subcomponent, so the activity gets the same
     * instance each time it asks.
     */
    @ActivityScope
    @Subcomponent
    public interface ActivityForFragmentDetailSubcomponent extends AndroidInjector<ActivityForFragmentDetail> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityForFragmentDetail> { }
    }

    /**
     * Only an exact ActivityForFragmentDetail instance matches this key.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityForFragmentDetail.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityForFragmentDetailSubcomponent.Factory factory);
}
