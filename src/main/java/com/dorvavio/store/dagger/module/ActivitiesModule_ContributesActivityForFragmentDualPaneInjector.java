/*
 * Supplies the injector factory for ActivityForFragmentDualPane, bound as
 * AndroidInjector.Factory<?> in a map keyed by class; dispatch looks the activity's class up in
 * that map and calls the Factory to create and run a subcomponent.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityForFragmentDualPane;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesActivityForFragmentDualPaneInjector.ActivityForFragmentDualPaneSubcomponent.class
)
public abstract class ActivitiesModule_ContributesActivityForFragmentDualPaneInjector {
  private ActivitiesModule_ContributesActivityForFragmentDualPaneInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityForFragmentDualPane.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityForFragmentDualPaneSubcomponent.Factory builder);

  /**
   * Declares no modules, so everything it injects must come from the parent component's bindings.
   */
  @Subcomponent
  public interface ActivityForFragmentDualPaneSubcomponent
      extends AndroidInjector<ActivityForFragmentDualPane> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityForFragmentDualPane> {}
  }
}
