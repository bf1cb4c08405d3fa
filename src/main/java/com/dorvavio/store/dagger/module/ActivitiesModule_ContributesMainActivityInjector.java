/*
 * Provides ActivityMain's injector to Dagger's Android dispatcher. The class key selects the
 * nested factory, which creates a subcomponent for each activity instance. Because that
 * subcomponent carries ActivityScope, bindings with that scope live as long as the subcomponent
 * and are reused within it.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.activity.ActivityMain;
import com.dorvavio.store.dagger.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityMain activity
 */
@Module(subcomponents = ActivitiesModule_ContributesMainActivityInjector.ActivityMainSubcomponent.class)
abstract public class ActivitiesModule_ContributesMainActivityInjector
{

    /**
     * Prevents construction; the module only declares a binding.
     */
    private ActivitiesModule_ContributesMainActivityInjector()
    {
    }

    /**
     * Class-keyed map entry that the dispatcher uses to find ActivityMain's subcomponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityMain.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityMainSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @ActivityScope
    @Subcomponent
    public interface ActivityMainSubcomponent extends AndroidInjector<ActivityMain>
    {
        /**
         * Generated by Dagger; create binds the ActivityMain instance and opens a new
         * ActivityScope.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityMain> {
        }
    }
}
