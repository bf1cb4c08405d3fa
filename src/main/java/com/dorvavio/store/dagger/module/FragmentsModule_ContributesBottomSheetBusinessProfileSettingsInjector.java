/*
 * Contributes CBottomSheetBusinessProfileSettings to the dagger.android injector map. A lookup by
 * the sheet's class returns this subcomponent's factory, and the subcomponent it creates injects
 * that instance with bindings visible from the enclosing component.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.ui.bottomsheet.CBottomSheetBusinessProfileSettings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentsModule_ContributesBottomSheetBusinessProfileSettingsInjector.CBottomSheetBusinessProfileSettingsSubcomponent.class
)
public abstract class FragmentsModule_ContributesBottomSheetBusinessProfileSettingsInjector {
  private FragmentsModule_ContributesBottomSheetBusinessProfileSettingsInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CBottomSheetBusinessProfileSettings.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CBottomSheetBusinessProfileSettingsSubcomponent.Factory builder);

  @IFragmentScope
  @Subcomponent
  public interface CBottomSheetBusinessProfileSettingsSubcomponent extends AndroidInjector<CBottomSheetBusinessProfileSettings> {
    /**
     * The create method inherited from AndroidInjector.Factory takes the sheet instance, so the
     * subcomponent is tied to exactly the object being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CBottomSheetBusinessProfileSettings> {}
  }
}
