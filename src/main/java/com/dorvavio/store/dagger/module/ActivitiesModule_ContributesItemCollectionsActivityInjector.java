/*
 * Supplies Dagger's Android dispatcher with an injector for ActivityItemCollections. The class key
 * points at the nested subcomponent factory. On each injection the factory makes a subcomponent
 * that holds the activity and resolves its fields. Because the subcomponent adds no modules, every
 * dependency must already be bound in the parent component.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityItemCollections;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityItemCollections activity
 */
@Module(subcomponents = ActivitiesModule_ContributesItemCollectionsActivityInjector.ActivityItemCollectionsSubcomponent.class)
abstract public class ActivitiesModule_ContributesItemCollectionsActivityInjector
{

    /**
     * Private so the abstract module is never constructed.
     */
    private ActivitiesModule_ContributesItemCollectionsActivityInjector()
    {
    }

    /**
     * Widens the specific subcomponent factory to AndroidInjector.Factory<?> so it can live in the
     * shared class-keyed map.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityItemCollections.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityItemCollectionsSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityItemCollectionsSubcomponent extends AndroidInjector<ActivityItemCollections>
    {
        /**
         * Dagger implements this; create binds the given activity into a new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityItemCollections> {
        }
    }
}
