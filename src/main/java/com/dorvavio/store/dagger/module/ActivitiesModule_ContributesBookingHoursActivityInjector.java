/*
 * Registers ActivityBookingHours for dagger.android injection by mapping its class to the nested
 * subcomponent Factory; the entry takes effect only in a component that installs this module.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityBookingHours;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesBookingHoursActivityInjector.ActivityBookingHoursSubcomponent.class
)
public abstract class ActivitiesModule_ContributesBookingHoursActivityInjector {
  private ActivitiesModule_ContributesBookingHoursActivityInjector() {}

  /**
   * The parameter name is unused; only the Factory type matters to the binding.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityBookingHours.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBookingHoursSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityBookingHoursSubcomponent extends AndroidInjector<ActivityBookingHours> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityBookingHours> {}
  }
}
