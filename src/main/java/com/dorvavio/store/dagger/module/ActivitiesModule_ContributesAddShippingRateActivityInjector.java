/*
 * Wires ActivityAddShippingRate into dagger.android injection: a DispatchingAndroidInjector looks
 * the activity's class up in the factory map, finds this Factory, creates the subcomponent and
 * injects the activity.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityAddShippingRate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesAddShippingRateActivityInjector.ActivityAddShippingRateSubcomponent.class
)
public abstract class ActivitiesModule_ContributesAddShippingRateActivityInjector {
  private ActivitiesModule_ContributesAddShippingRateActivityInjector() {}

  /**
   * The abstract method only declares that the Factory type serves as an
   * AndroidInjector.Factory<?>; it is never called.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityAddShippingRate.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityAddShippingRateSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityAddShippingRateSubcomponent extends AndroidInjector<ActivityAddShippingRate> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityAddShippingRate> {}
  }
}
