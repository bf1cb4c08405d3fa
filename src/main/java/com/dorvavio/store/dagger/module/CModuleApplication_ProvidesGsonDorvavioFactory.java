package com.dorvavio.store.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One of two Gson factories in this package. Calling providesGsonMessaging instead of
 * providesGsonDorvavio would silently change the configuration.
 */
public final class CModuleApplication_ProvidesGsonDorvavioFactory implements Factory<Gson> {
  private final CModuleApplication module;

  public CModuleApplication_ProvidesGsonDorvavioFactory(CModuleApplication module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGsonDorvavio(module);
  }

  public static CModuleApplication_ProvidesGsonDorvavioFactory create(CModuleApplication module) {
    return new CModuleApplication_ProvidesGsonDorvavioFactory(module);
  }

  public static Gson providesGsonDorvavio(CModuleApplication instance) {
    // A null Gson from the module fails here.
    return Preconditions.checkNotNullFromProvides(instance.providesGsonDorvavio());
  }
}
