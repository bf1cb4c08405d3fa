/*
 * Supplies an rxbus Bus from CModuleApplication.providesBus, with no other inputs. The get()
 * method delegates to the static helper, which calls the module and null-checks the Bus.
 */
package com.dorvavio.store.dagger.module;

import com.hwangjr.rxbus.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CModuleApplication_ProvidesBusFactory implements Factory<Bus> {
  private final CModuleApplication module;

  public CModuleApplication_ProvidesBusFactory(CModuleApplication module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    // Whether callers share one Bus depends on the module method or on scoping, because this
    // factory keeps nothing between calls.
    return providesBus(module);
  }

  public static CModuleApplication_ProvidesBusFactory create(CModuleApplication module) {
    return new CModuleApplication_ProvidesBusFactory(module);
  }

  public static Bus providesBus(CModuleApplication instance) {
    // The module must not return null, or NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesBus());
  }
}
