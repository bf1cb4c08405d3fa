/*
 * Registers the dagger.android injector for ActivityDeleteAccount. The module installs the
 * subcomponent, and its factory is stored in the class-keyed map used to locate an injector for
 * this activity class.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityDeleteAccount;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Delete account activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesDeleteAccountActivityInjector.ActivityDeleteAccountSubcomponent.class)
public abstract class ActivitiesModule_ContributesDeleteAccountActivityInjector {
    /**
     * No instances; Dagger reads only the binding method.
     */
    private ActivitiesModule_ContributesDeleteAccountActivityInjector() { }

    /**
     * The subcomponent is unscoped and injects one ActivityDeleteAccount per instance.
     */
    @Subcomponent
    public interface ActivityDeleteAccountSubcomponent extends AndroidInjector<ActivityDeleteAccount> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityDeleteAccount> { }
    }

    /**
     * The map key is this class; duplicates in other modules fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityDeleteAccount.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityDeleteAccountSubcomponent.Factory factory);
}
