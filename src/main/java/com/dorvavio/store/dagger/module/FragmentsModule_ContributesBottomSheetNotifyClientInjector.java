/*
 * Adds CBottomSheetNotifyClient to the dagger.android injector map under its class key. The
 * dispatching injector uses that key to obtain this subcomponent's factory and creates one
 * subcomponent for each sheet it injects.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.ui.bottomsheet.CBottomSheetNotifyClient;
import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentsModule_ContributesBottomSheetNotifyClientInjector.CBottomSheetNotifyClientSubcomponent.class
)
public abstract class FragmentsModule_ContributesBottomSheetNotifyClientInjector {
  /**
   * The private constructor keeps this annotation-only module from being instantiated.
   */
  private FragmentsModule_ContributesBottomSheetNotifyClientInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CBottomSheetNotifyClient.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CBottomSheetNotifyClientSubcomponent.Factory builder);

  @IFragmentScope
  @Subcomponent
  public interface CBottomSheetNotifyClientSubcomponent extends AndroidInjector<CBottomSheetNotifyClient> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CBottomSheetNotifyClient> {}
  }
}
