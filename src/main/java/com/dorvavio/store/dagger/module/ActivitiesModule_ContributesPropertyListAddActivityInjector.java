/*
 * Registers injection for ActivityPropertyListAdd. A subcomponent is declared for the activity,
 * and its factory is bound into the map that activity injection consults by class, keyed by
 * ActivityPropertyListAdd.class.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityPropertyListAdd;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent must be listed here for its Factory to be available as a binding. Without this
 * entry, the parameter of the binding method below has nothing to resolve to.
 */
@Module(subcomponents = ActivitiesModule_ContributesPropertyListAddActivityInjector.ActivityPropertyListAddSubcomponent.class)
public abstract class ActivitiesModule_ContributesPropertyListAddActivityInjector {

    private ActivitiesModule_ContributesPropertyListAddActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ActivityPropertyListAdd.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityPropertyListAddSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivityPropertyListAddSubcomponent extends AndroidInjector<ActivityPropertyListAdd>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityPropertyListAdd>{}
    }
}
