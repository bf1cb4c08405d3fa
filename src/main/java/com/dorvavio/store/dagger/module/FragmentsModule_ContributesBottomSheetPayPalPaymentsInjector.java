/*
 * Makes CBottomSheetPayPalPayments injectable through dagger.android by binding its subcomponent
 * factory into the class-keyed injector map. Injecting an instance creates a subcomponent that
 * fills that sheet's members.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.ui.adapter.bottomsheet.CBottomSheetPayPalPayments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentsModule_ContributesBottomSheetPayPalPaymentsInjector.CBottomSheetPayPalPaymentsSubcomponent.class
)
public abstract class FragmentsModule_ContributesBottomSheetPayPalPaymentsInjector {
  private FragmentsModule_ContributesBottomSheetPayPalPaymentsInjector() {}

  /**
   * The key is matched against the instance's exact class, so a subclass of
   * CBottomSheetPayPalPayments would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(CBottomSheetPayPalPayments.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CBottomSheetPayPalPaymentsSubcomponent.Factory builder);

  @IFragmentScope
  @Subcomponent
  public interface CBottomSheetPayPalPaymentsSubcomponent extends AndroidInjector<CBottomSheetPayPalPayments> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CBottomSheetPayPalPayments> {}
  }
}
