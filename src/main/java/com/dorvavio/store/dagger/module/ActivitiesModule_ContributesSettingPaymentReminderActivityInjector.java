/*
 * Hooks ActivitySettingPaymentReminder into injection. It declares a subcomponent for that
 * activity and binds the subcomponent's factory into the activity injector map under
 * ActivitySettingPaymentReminder.class, so that injecting the activity builds the subcomponent.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivitySettingPaymentReminder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_ContributesSettingPaymentReminderActivityInjector.ActivitySettingPaymentReminderSubcomponent.class)
public abstract class ActivitiesModule_ContributesSettingPaymentReminderActivityInjector {

    /**
     * Private constructor: the abstract module is only read by Dagger and never instantiated.
     */
    private ActivitiesModule_ContributesSettingPaymentReminderActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ActivitySettingPaymentReminder.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ActivitySettingPaymentReminderSubcomponent.Factory factory);

    @Subcomponent
    public interface ActivitySettingPaymentReminderSubcomponent extends AndroidInjector<ActivitySettingPaymentReminder>
    {
        /**
         * The create method inherited from AndroidInjector.Factory receives the activity instance
         * that is being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivitySettingPaymentReminder>{}
    }
}
