/*
 * Lets ActivityClientCommunication be injected through the dispatching injector: the Factory of
 * the nested subcomponent enters the class-keyed factory map, and the module must be installed in
 * a component for that entry to exist.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityClientCommunication;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesActivityClientCommunicationInjector.ActivityClientCommunicationSubcomponent.class
)
public abstract class ActivitiesModule_ContributesActivityClientCommunicationInjector {
  private ActivitiesModule_ContributesActivityClientCommunicationInjector() {}

  /**
   * The key is the exact class, so a subclass of ActivityClientCommunication finds no factory
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityClientCommunication.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityClientCommunicationSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityClientCommunicationSubcomponent
      extends AndroidInjector<ActivityClientCommunication> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityClientCommunication> {}
  }
}
