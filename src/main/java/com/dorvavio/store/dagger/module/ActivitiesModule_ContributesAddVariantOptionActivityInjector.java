/*
 * Gives ActivityAddVariantOption a subcomponent factory in the class-keyed injector map; without
 * this entry the dispatching injector has no factory for that class and injecting it fails.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityAddVariantOption;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesAddVariantOptionActivityInjector.ActivityAddVariantOptionSubcomponent.class
)
public abstract class ActivitiesModule_ContributesAddVariantOptionActivityInjector {
  private ActivitiesModule_ContributesAddVariantOptionActivityInjector() {}

  /**
   * The map value type is AndroidInjector.Factory<?>, so this binding drops the activity type that
   * the Factory declares.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityAddVariantOption.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityAddVariantOptionSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityAddVariantOptionSubcomponent extends AndroidInjector<ActivityAddVariantOption> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityAddVariantOption> {}
  }
}
