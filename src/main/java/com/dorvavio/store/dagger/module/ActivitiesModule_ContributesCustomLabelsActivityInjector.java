/*
 * Hooks ActivityCustomLabels into dagger.android: the module declares an injector subcomponent,
 * and the factory for it is contributed to the class-keyed map that the dispatching injector
 * reads.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityCustomLabels;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for custom labels activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesCustomLabelsActivityInjector.ActivityCustomLabelsSubcomponent.class)
public abstract class ActivitiesModule_ContributesCustomLabelsActivityInjector {
    /**
     * Never constructed; Dagger only uses the abstract binding declaration.
     */
    private ActivitiesModule_ContributesCustomLabelsActivityInjector() { }

    /**
     * Members are resolved from the enclosing component's bindings.
     */
    @Subcomponent
    public interface ActivityCustomLabelsSubcomponent extends AndroidInjector<ActivityCustomLabels> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCustomLabels> { }
    }

    /**
     * A second binding for this key fails at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityCustomLabels.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityCustomLabelsSubcomponent.Factory factory);
}
