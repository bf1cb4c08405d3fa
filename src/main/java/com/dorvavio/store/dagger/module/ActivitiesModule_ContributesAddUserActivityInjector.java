/*
 * Registers CActivityAddUser for injection: its subcomponent factory is added to the multibound
 * map of injector factories keyed by CActivityAddUser.class.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.CActivityAddUser;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesAddUserActivityInjector.CActivityAddUserSubcomponent.class
)
public abstract class ActivitiesModule_ContributesAddUserActivityInjector {
  private ActivitiesModule_ContributesAddUserActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CActivityAddUser.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CActivityAddUserSubcomponent.Factory builder);

  /**
   * Each create call on the Factory gives a new subcomponent, so two injected CActivityAddUser
   * instances share only what the parent component provides.
   */
  @Subcomponent
  public interface CActivityAddUserSubcomponent extends AndroidInjector<CActivityAddUser> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CActivityAddUser> {}
  }
}
