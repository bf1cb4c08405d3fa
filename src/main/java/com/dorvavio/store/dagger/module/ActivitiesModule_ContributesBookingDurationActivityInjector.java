/*
 * Puts the Factory for ActivityBookingDuration's subcomponent into the map of injector factories
 * keyed by activity class, so dispatch can create a subcomponent and inject each
 * ActivityBookingDuration.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityBookingDuration;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesBookingDurationActivityInjector.ActivityBookingDurationSubcomponent.class
)
public abstract class ActivitiesModule_ContributesBookingDurationActivityInjector {
  private ActivitiesModule_ContributesBookingDurationActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityBookingDuration.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBookingDurationSubcomponent.Factory builder);

  /**
   * Has no scope or modules, so each new instance injects values drawn from the parent component.
   */
  @Subcomponent
  public interface ActivityBookingDurationSubcomponent extends AndroidInjector<ActivityBookingDuration> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityBookingDuration> {}
  }
}
