/*
 * Exposes MySchedulers through CModuleApplication.providesMySchedulers. With no injected
 * dependencies the factory holds only the module, and each get() call runs the module method
 * again.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.service.MySchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CModuleApplication_ProvidesMySchedulersFactory implements Factory<MySchedulers> {
  private final CModuleApplication module;

  public CModuleApplication_ProvidesMySchedulersFactory(CModuleApplication module) {
    this.module = module;
  }

  @Override
  public MySchedulers get() {
    return providesMySchedulers(module);
  }

  public static CModuleApplication_ProvidesMySchedulersFactory create(CModuleApplication module) {
    return new CModuleApplication_ProvidesMySchedulersFactory(module);
  }

  public static MySchedulers providesMySchedulers(CModuleApplication instance) {
    // A null return from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesMySchedulers());
  }
}
