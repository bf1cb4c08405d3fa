/*
 * A Dagger module that registers a subcomponent factory for CWorkerRegisterMessaging in a
 * class-keyed map of injector factories.
 */
package com.dorvavio.store.service.push.worker;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CWorkerRegisterMessaging_Module_Worker.CWorkerRegisterMessagingSubcomponent.class
)
public abstract class CWorkerRegisterMessaging_Module_Worker {
  /**
   * The private constructor means the module is never instantiated; it only carries binding
   * declarations.
   */
  private CWorkerRegisterMessaging_Module_Worker() {}

  /**
   * Keying the factory by the worker class lets a dagger.android injector look up this
   * subcomponent for that type.
   */
  @Binds
  @IntoMap
  @ClassKey(CWorkerRegisterMessaging.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CWorkerRegisterMessagingSubcomponent.Factory builder);

  @Subcomponent
  public interface CWorkerRegisterMessagingSubcomponent extends AndroidInjector<CWorkerRegisterMessaging> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CWorkerRegisterMessaging> {}
  }
}
