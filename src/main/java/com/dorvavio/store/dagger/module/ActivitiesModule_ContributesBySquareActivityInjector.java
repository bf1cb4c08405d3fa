/*
 * Despite the module's name, the class key and subcomponent target ActivityQR, so dispatch finds
 * this Factory when an ActivityQR is injected.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityQR;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesBySquareActivityInjector.ActivityQRSubcomponent.class
)
public abstract class ActivitiesModule_ContributesBySquareActivityInjector {
  private ActivitiesModule_ContributesBySquareActivityInjector() {}

  /**
   * The class key, not the module name, decides which activity this entry serves.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityQR.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityQRSubcomponent.Factory builder);

  /**
   * Built anew for each ActivityQR injection.
   */
  @Subcomponent
  public interface ActivityQRSubcomponent extends AndroidInjector<ActivityQR> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityQR> {}
  }
}
