/*
 * Supplies the injector for ActivitySelectItem: its subcomponent Factory joins the class-keyed
 * factory map, and a DispatchingAndroidInjector uses that entry to create a new subcomponent and
 * inject the activity.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivitySelectItem;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesSelectItemActivityInjector.ActivitySelectItemSubcomponent.class
)
public abstract class ActivitiesModule_ContributesSelectItemActivityInjector {
  /**
   * The constructor is private because the abstract module is only read for its declarations.
   */
  private ActivitiesModule_ContributesSelectItemActivityInjector() {}

  /**
   * Keyed on ActivitySelectItem, the activity that receives injection from this module.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivitySelectItem.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivitySelectItemSubcomponent.Factory builder);

  /**
   * Has no scope and no modules, so it injects from parent bindings only.
   */
  @Subcomponent
  public interface ActivitySelectItemSubcomponent extends AndroidInjector<ActivitySelectItem> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivitySelectItem> {}
  }
}
