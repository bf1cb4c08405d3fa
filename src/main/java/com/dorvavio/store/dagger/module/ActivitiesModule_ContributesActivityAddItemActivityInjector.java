/*
 * Registers how ActivityAddItem gets its dependencies: the nested subcomponent's Factory is bound
 * into the map of Android injector factories under the ActivityAddItem class key, where a
 * DispatchingAndroidInjector finds it and builds a fresh subcomponent per injection.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityAddItem;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesActivityAddItemActivityInjector.ActivityAddItemSubcomponent.class
)
public abstract class ActivitiesModule_ContributesActivityAddItemActivityInjector {
  /**
   * Only abstract binding declarations live here, so the module is never instantiated.
   */
  private ActivitiesModule_ContributesActivityAddItemActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityAddItem.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityAddItemSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityAddItemSubcomponent extends AndroidInjector<ActivityAddItem> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityAddItem> {}
  }
}
