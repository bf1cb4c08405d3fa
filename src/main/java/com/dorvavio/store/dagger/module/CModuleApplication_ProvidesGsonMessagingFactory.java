package com.dorvavio.store.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The messaging Gson binding. It has no dependencies beyond the module, and it must stay distinct
 * from providesGsonDorvavio.
 */
public final class CModuleApplication_ProvidesGsonMessagingFactory implements Factory<Gson> {
  private final CModuleApplication module;

  public CModuleApplication_ProvidesGsonMessagingFactory(CModuleApplication module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGsonMessaging(module);
  }

  public static CModuleApplication_ProvidesGsonMessagingFactory create(CModuleApplication module) {
    return new CModuleApplication_ProvidesGsonMessagingFactory(module);
  }

  public static Gson providesGsonMessaging(CModuleApplication instance) {
    // A null Gson from the module fails here.
    return Preconditions.checkNotNullFromProvides(instance.providesGsonMessaging());
  }
}
