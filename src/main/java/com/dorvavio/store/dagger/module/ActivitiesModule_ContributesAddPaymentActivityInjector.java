/*
 * Makes ActivityAddPayment injectable via dagger.android by putting its subcomponent factory into
 * the factory map under the ActivityAddPayment class key.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityAddPayment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesAddPaymentActivityInjector.ActivityAddPaymentSubcomponent.class
)
public abstract class ActivitiesModule_ContributesAddPaymentActivityInjector {
  private ActivitiesModule_ContributesAddPaymentActivityInjector() {}

  /**
   * A second entry for the same class key elsewhere in the same component makes Dagger refuse to
   * build that component.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityAddPayment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityAddPaymentSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityAddPaymentSubcomponent extends AndroidInjector<ActivityAddPayment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityAddPayment> {}
  }
}
