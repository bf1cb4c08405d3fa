/*
 * Registers ActivityBankTransfer with the dispatching injector through a class-keyed map entry
 * whose value is the nested subcomponent's Factory.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityBankTransfer;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesBankTransferActivityInjector.ActivityBankTransferSubcomponent.class
)
public abstract class ActivitiesModule_ContributesBankTransferActivityInjector {
  /**
   * Private and abstract, because the module only carries declarations and is never instantiated.
   */
  private ActivitiesModule_ContributesBankTransferActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityBankTransfer.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBankTransferSubcomponent.Factory builder);

  /**
   * Unscoped, so a fresh subcomponent is built for every injection of ActivityBankTransfer.
   */
  @Subcomponent
  public interface ActivityBankTransferSubcomponent extends AndroidInjector<ActivityBankTransfer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityBankTransfer> {}
  }
}
