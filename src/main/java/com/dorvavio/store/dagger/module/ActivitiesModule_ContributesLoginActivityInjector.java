/*
 * Connects ActivityLogin to Dagger's Android dispatcher through a scoped subcomponent. The
 * activity class maps to the nested factory, and each injection builds a new subcomponent.
 * Bindings marked ActivityScope are created once per such subcomponent and shared within that
 * single injection.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.dagger.scope.ActivityScope;
import com.talvilin.activity.ActivityLogin;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityLogin activity
 */
@Module(subcomponents = ActivitiesModule_ContributesLoginActivityInjector.ActivityLoginSubcomponent.class)
abstract public class ActivitiesModule_ContributesLoginActivityInjector
{

    /**
     * Private so the module is only read by Dagger.
     */
    private ActivitiesModule_ContributesLoginActivityInjector()
    {
    }

    /**
     * Places the ActivityLogin factory into the parent's map, under the activity's class as the
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityLogin.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityLoginSubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @ActivityScope
    @Subcomponent
    public interface ActivityLoginSubcomponent extends AndroidInjector<ActivityLogin>
    {
        /**
         * Factory for the ActivityScope subcomponent; each create gives a new scope instance, so
         * scoped objects are not shared between activity instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityLogin> {
        }
    }
}
