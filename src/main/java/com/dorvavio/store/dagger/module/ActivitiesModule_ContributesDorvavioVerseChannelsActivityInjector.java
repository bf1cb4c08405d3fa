/*
 * Registers ActivityDorvavioVerseChannels with the dispatching injector: the nested subcomponent
 * is declared on the module, and its Factory is bound under that activity's class key in the map
 * of injector factories.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityDorvavioVerseChannels;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesDorvavioVerseChannelsActivityInjector.ActivityDorvavioVerseChannelsSubcomponent.class
)
public abstract class ActivitiesModule_ContributesDorvavioVerseChannelsActivityInjector {
  /**
   * No instance is ever made, because the module holds only an abstract binding.
   */
  private ActivitiesModule_ContributesDorvavioVerseChannelsActivityInjector() {}

  /**
   * The bound Factory is exposed as AndroidInjector.Factory<?> so it fits the shared map value
   * type.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityDorvavioVerseChannels.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityDorvavioVerseChannelsSubcomponent.Factory builder);

  /**
   * Unscoped subcomponent: each ActivityDorvavioVerseChannels injection builds a new graph of its
   * unscoped bindings.
   */
  @Subcomponent
  public interface ActivityDorvavioVerseChannelsSubcomponent
      extends AndroidInjector<ActivityDorvavioVerseChannels> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityDorvavioVerseChannels> {}
  }
}
