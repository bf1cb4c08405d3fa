/*
 * Supplies the injector for AActivityDefault and, unlike unscoped variants, scopes its
 * subcomponent. The factory goes into the class-keyed map, and each injection builds a fresh
 * subcomponent whose scoped bindings live for that one instance.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.dagger.scope.ActivityScope;
import com.talvilin.activity.AActivityDefault;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for base activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesDefaultActivityInjector.AActivityDefaultSubcomponent.class)
public abstract class ActivitiesModule_ContributesDefaultActivityInjector {
    /**
     * Private so the module is never instantiated.
     */
    private ActivitiesModule_ContributesDefaultActivityInjector() { }

    /**
     * Bindings marked with this scope resolve to a single object per subcomponent, so per injected
     * activity.
     */
    @ActivityScope
    @Subcomponent
    public interface AActivityDefaultSubcomponent extends AndroidInjector<AActivityDefault> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AActivityDefault> { }
    }

    /**
     * Only an exact AActivityDefault instance matches; subclasses need their own entries.
     */
    @Binds
    @IntoMap
    @ClassKey(AActivityDefault.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivitiesModule_ContributesDefaultActivityInjector.AActivityDefaultSubcomponent.Factory factory);
}
