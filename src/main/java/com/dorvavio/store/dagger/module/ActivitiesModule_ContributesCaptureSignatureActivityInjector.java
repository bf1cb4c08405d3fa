/*
 * Binds the subcomponent Factory for ActivityCaptureSignature into the class-keyed map of injector
 * factories, letting the dispatching injector build a subcomponent and inject each
 * ActivityCaptureSignature instance.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.activity.ActivityCaptureSignature;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesCaptureSignatureActivityInjector.ActivityCaptureSignatureSubcomponent.class
)
public abstract class ActivitiesModule_ContributesCaptureSignatureActivityInjector {
  private ActivitiesModule_ContributesCaptureSignatureActivityInjector() {}

  /**
   * A subclass of ActivityCaptureSignature is not matched by this key, since lookup is by the
   * exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityCaptureSignature.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityCaptureSignatureSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityCaptureSignatureSubcomponent
      extends AndroidInjector<ActivityCaptureSignature> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityCaptureSignature> {}
  }
}
