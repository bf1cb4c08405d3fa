/*
 * Maps ActivityBookingHoursEdit to the Factory of its own subcomponent in the class-keyed injector
 * factory map, separate from the entry any other activity class gets.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityBookingHoursEdit;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesBookingHoursEditActivityInjector.ActivityBookingHoursEditSubcomponent.class
)
public abstract class ActivitiesModule_ContributesBookingHoursEditActivityInjector {
  private ActivitiesModule_ContributesBookingHoursEditActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityBookingHoursEdit.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBookingHoursEditSubcomponent.Factory builder);

  /**
   * Listed in the module's subcomponents attribute, which lets the parent component create it
   * through the bound Factory.
   */
  @Subcomponent
  public interface ActivityBookingHoursEditSubcomponent
      extends AndroidInjector<ActivityBookingHoursEdit> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityBookingHoursEdit> {}
  }
}
