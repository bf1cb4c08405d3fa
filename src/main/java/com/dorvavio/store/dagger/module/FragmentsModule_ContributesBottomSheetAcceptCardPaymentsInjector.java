/*
 * Lets CBottomSheetAcceptCardPayments be injected by dagger.android. Its subcomponent factory is
 * bound into the class-keyed injector map, and each injection request builds a fresh subcomponent
 * for that sheet instance.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.ui.bottomsheet.CBottomSheetAcceptCardPayments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentsModule_ContributesBottomSheetAcceptCardPaymentsInjector.CBottomSheetAcceptCardPaymentsSubcomponent.class
)
public abstract class FragmentsModule_ContributesBottomSheetAcceptCardPaymentsInjector {
  private FragmentsModule_ContributesBottomSheetAcceptCardPaymentsInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CBottomSheetAcceptCardPayments.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CBottomSheetAcceptCardPaymentsSubcomponent.Factory builder);

  /**
   * IFragmentScope makes scoped bindings shared only within one subcomponent, which means within
   * one injection of one sheet instance, never across separate instances.
   */
  @IFragmentScope
  @Subcomponent
  public interface CBottomSheetAcceptCardPaymentsSubcomponent extends AndroidInjector<CBottomSheetAcceptCardPayments> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CBottomSheetAcceptCardPayments> {}
  }
}
