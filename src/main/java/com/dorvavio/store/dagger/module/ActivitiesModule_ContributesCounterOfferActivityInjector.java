/*
 * Makes ActivityCounterOffer injectable through dagger.android. The module declares a subcomponent
 * for it and binds that subcomponent's factory into the map keyed by concrete class, where the
 * dispatching injector looks it up.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityCounterOffer;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Counter offer activity injector
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributesCounterOfferActivityInjector.ActivityCounterOfferSubcomponent.class)
public abstract class ActivitiesModule_ContributesCounterOfferActivityInjector {
    /**
     * Not instantiated; only the abstract binding method is used.
     */
    private ActivitiesModule_ContributesCounterOfferActivityInjector() { }

    /**
     * Pulls dependencies from the parent component; it adds no bindings of its own.
     */
    @Subcomponent
    public interface ActivityCounterOfferSubcomponent extends AndroidInjector<ActivityCounterOffer> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityCounterOffer> { }
    }

    /**
     * Entry key is ActivityCounterOffer itself, not a supertype.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityCounterOffer.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityCounterOfferSubcomponent.Factory factory);
}
