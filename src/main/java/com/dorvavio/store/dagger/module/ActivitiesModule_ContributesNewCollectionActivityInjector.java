/*
 * Gives ActivityNewCollection a Dagger Android injector. The activity's class maps to the nested
 * subcomponent factory. When the dispatcher injects the activity, the factory builds a new
 * subcomponent holding it, and that subcomponent resolves each injected field through its parent
 * component.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityNewCollection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityNewCollection activity
 */
@Module(subcomponents = ActivitiesModule_ContributesNewCollectionActivityInjector.ActivityNewCollectionSubcomponent.class)
public abstract class ActivitiesModule_ContributesNewCollectionActivityInjector
{

    /**
     * Private constructor; the abstract module exists only for Dagger to read.
     */
    private ActivitiesModule_ContributesNewCollectionActivityInjector()
    {
    }

    /**
     * Map entry keyed by ActivityNewCollection; the value is the subcomponent factory widened to
     * the generic type.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityNewCollection.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityNewCollectionSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityNewCollectionSubcomponent extends AndroidInjector<ActivityNewCollection>
    {
        /**
         * Generated by Dagger; create binds the ActivityNewCollection instance into a new
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityNewCollection> {
        }
    }
}
