/*
 * Contributes CBottomSheetSubscriptionUpgrade to the dagger.android injector map, keyed by its
 * class. When an instance is injected, the factory bound here creates a subcomponent for it, which
 * supplies its members from the enclosing component's bindings.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import sk.minifaktura.ui.adapter.bottomsheet.CBottomSheetSubscriptionUpgrade;

@Module(
    subcomponents = FragmentsModule_ContributesBottomSheetSubscriptionUpgradeInjector.CBottomSheetSubscriptionUpgradeSubcomponent.class
)
public abstract class FragmentsModule_ContributesBottomSheetSubscriptionUpgradeInjector {
  private FragmentsModule_ContributesBottomSheetSubscriptionUpgradeInjector() {}

  /**
   * IntoMap places this entry into the map that the dispatching injector consults; without it,
   * injecting this sheet would find no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(CBottomSheetSubscriptionUpgrade.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CBottomSheetSubscriptionUpgradeSubcomponent.Factory builder);

  @IFragmentScope
  @Subcomponent
  public interface CBottomSheetSubscriptionUpgradeSubcomponent extends AndroidInjector<CBottomSheetSubscriptionUpgrade> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CBottomSheetSubscriptionUpgrade> {}
  }
}
