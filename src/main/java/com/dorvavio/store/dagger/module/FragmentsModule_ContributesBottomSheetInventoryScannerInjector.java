/*
 * Registers CBottomSheetInventoryScanner for dagger.android injection by placing its subcomponent
 * factory in the map keyed by the scanner's class. Resolving that key creates a subcomponent that
 * injects the given scanner sheet.
 */
package com.dorvavio.store.dagger.module;

import com.dorvavio.store.ui.bottomsheet.CBottomSheetInventoryScanner;
import com.talvilin.di.IFragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentsModule_ContributesBottomSheetInventoryScannerInjector.CBottomSheetInventoryScannerSubcomponent.class
)
public abstract class FragmentsModule_ContributesBottomSheetInventoryScannerInjector {
  private FragmentsModule_ContributesBottomSheetInventoryScannerInjector() {}

  /**
   * Binds only aliases the subcomponent factory to the wider AndroidInjector.Factory type that the
   * map needs; Dagger never calls this method.
   */
  @Binds
  @IntoMap
  @ClassKey(CBottomSheetInventoryScanner.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CBottomSheetInventoryScannerSubcomponent.Factory builder);

  @IFragmentScope
  @Subcomponent
  public interface CBottomSheetInventoryScannerSubcomponent extends AndroidInjector<CBottomSheetInventoryScanner> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CBottomSheetInventoryScanner> {}
  }
}
