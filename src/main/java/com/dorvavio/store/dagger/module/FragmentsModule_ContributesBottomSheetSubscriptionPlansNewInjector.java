/*
 * Registers CBottomSheetSubscriptionPlansNew with dagger.android by contributing its subcomponent
 * factory under the sheet's class key. Each injection request creates a new subcomponent that
 * injects that instance.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.ui.adapter.bottomsheet.CBottomSheetSubscriptionPlansNew;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentsModule_ContributesBottomSheetSubscriptionPlansNewInjector.CBottomSheetSubscriptionPlansNewSubcomponent.class
)
public abstract class FragmentsModule_ContributesBottomSheetSubscriptionPlansNewInjector {
  private FragmentsModule_ContributesBottomSheetSubscriptionPlansNewInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CBottomSheetSubscriptionPlansNew.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CBottomSheetSubscriptionPlansNewSubcomponent.Factory builder);

  /**
   * Scoped bindings under IFragmentScope live as one instance per subcomponent, so two separately
   * injected plan sheets each get their own copies.
   */
  @IFragmentScope
  @Subcomponent
  public interface CBottomSheetSubscriptionPlansNewSubcomponent extends AndroidInjector<CBottomSheetSubscriptionPlansNew> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CBottomSheetSubscriptionPlansNew> {}
  }
}
