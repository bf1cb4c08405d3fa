/*
 * Hooks ActivityPaymentHistory into Dagger's Android dispatching injection. The activity class
 * maps to the nested subcomponent factory. Each injection creates a new unscoped subcomponent
 * bound to the instance, which fills the activity's fields from its parent's bindings.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityPaymentHistory;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger: create subcomponents for ActivityPaymentHistory activity
 */
@Module(subcomponents = ActivitiesModule_ContributesPaymentHistoryActivityInjector.ActivityPaymentHistorySubcomponent.class)
abstract public class ActivitiesModule_ContributesPaymentHistoryActivityInjector
{

    /**
     * Private so the abstract module is only a declaration for Dagger.
     */
    private ActivitiesModule_ContributesPaymentHistoryActivityInjector()
    {
    }

    /**
     * Puts the factory, widened to AndroidInjector.Factory<?>, into the parent's map under
     * ActivityPaymentHistory.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivityPaymentHistory.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityPaymentHistorySubcomponent.Factory factory);


    //----------------------------------------------------------------------------------------------
    @Subcomponent
    public interface ActivityPaymentHistorySubcomponent extends AndroidInjector<ActivityPaymentHistory>
    {
        /**
         * Dagger-generated; create receives the ActivityPaymentHistory instance to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivityPaymentHistory> {
        }
    }
}
