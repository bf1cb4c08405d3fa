/*
 * Binds the subcomponent factory for ActivityIntro into the class-keyed map of injector factories,
 * so the dispatching injector can build a subcomponent for each ActivityIntro it injects.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.dagger.scope.ActivityScope;
import com.talvilin.activity.ActivityIntro;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesActivityIntroInjector.ActivityIntroSubcomponent.class
)
public abstract class ActivitiesModule_ContributesActivityIntroInjector {
  private ActivitiesModule_ContributesActivityIntroInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityIntro.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityIntroSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ActivityIntroSubcomponent extends AndroidInjector<ActivityIntro> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityIntro> {}
  }
}
