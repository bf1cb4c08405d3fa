/*
 * Supplies a CAppType by calling CModuleApplication.providesAppType, with no other dependencies.
 * The get() method goes through the static helper, which rejects a null result.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.navigator.CAppType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CModuleApplication_ProvidesAppTypeFactory implements Factory<CAppType> {
  private final CModuleApplication module;

  public CModuleApplication_ProvidesAppTypeFactory(CModuleApplication module) {
    this.module = module;
  }

  @Override
  public CAppType get() {
    // The module is asked again on every call, since nothing is stored here.
    return providesAppType(module);
  }

  public static CModuleApplication_ProvidesAppTypeFactory create(CModuleApplication module) {
    return new CModuleApplication_ProvidesAppTypeFactory(module);
  }

  public static CAppType providesAppType(CModuleApplication instance) {
    // A null CAppType from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAppType());
  }
}
