/*
 * Contributes the injector for ActivityBookingCalendar: its subcomponent is declared on the module
 * and its Factory is bound into the class-keyed factory map used by the dispatching injector.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityBookingCalendar;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesBookingCalendarActivityInjector.ActivityBookingCalendarSubcomponent.class
)
public abstract class ActivitiesModule_ContributesBookingCalendarActivityInjector {
  private ActivitiesModule_ContributesBookingCalendarActivityInjector() {}

  /**
   * Listing the same class key in another module of the same component would make that component
   * fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityBookingCalendar.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBookingCalendarSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityBookingCalendarSubcomponent extends AndroidInjector<ActivityBookingCalendar> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityBookingCalendar> {}
  }
}
