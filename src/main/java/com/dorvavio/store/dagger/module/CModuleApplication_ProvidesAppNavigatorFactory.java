/*
 * Supplies a CAppNavigator from CModuleApplication.providesAppNavigator, which needs no other
 * dependency. The get() method delegates to the static helper, which calls the module and
 * null-checks the result.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.navigator.CAppNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CModuleApplication_ProvidesAppNavigatorFactory implements Factory<CAppNavigator> {
  private final CModuleApplication module;

  public CModuleApplication_ProvidesAppNavigatorFactory(CModuleApplication module) {
    this.module = module;
  }

  @Override
  public CAppNavigator get() {
    // With no providers to resolve, each call simply invokes the module method again.
    return providesAppNavigator(module);
  }

  public static CModuleApplication_ProvidesAppNavigatorFactory create(CModuleApplication module) {
    return new CModuleApplication_ProvidesAppNavigatorFactory(module);
  }

  public static CAppNavigator providesAppNavigator(CModuleApplication instance) {
    // The non-null check throws NullPointerException if providesAppNavigator returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppNavigator());
  }
}
