/*
 * Connects ActivityStoreOnboarding to injection. A subcomponent for the activity is declared, and
 * its factory is bound into the activity injector map under ActivityStoreOnboarding.class, so that
 * lookup by class builds the injector.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.activity.ActivityStoreOnboarding;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The entry exists only in components that include this module, because the subcomponent is
 * declared through this attribute.
 */
@Module(subcomponents = ActivitiesModule_ContributesStoreOnboardingActivityInjector.ActivityStoreOnboardingSubcomponent.class)
public abstract class ActivitiesModule_ContributesStoreOnboardingActivityInjector {

    private ActivitiesModule_ContributesStoreOnboardingActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ActivityStoreOnboarding.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivityStoreOnboardingSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivityStoreOnboardingSubcomponent extends AndroidInjector<ActivityStoreOnboarding>
    {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityStoreOnboarding>{}
    }
}
