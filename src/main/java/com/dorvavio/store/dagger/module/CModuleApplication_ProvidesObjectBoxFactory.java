/*
 * Supplies the ObjectBox BoxStore by passing the Application, resolved from its provider on each
 * request, to CModuleApplication.providesObjectBox. The factory caches nothing, so every get()
 * call reaches the module method again.
 */
package com.dorvavio.store.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class CModuleApplication_ProvidesObjectBoxFactory implements Factory<BoxStore> {
  private final CModuleApplication module;

  private final Provider<Application> applicationProvider;

  public CModuleApplication_ProvidesObjectBoxFactory(CModuleApplication module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BoxStore get() {
    return providesObjectBox(module, applicationProvider.get());
  }

  public static CModuleApplication_ProvidesObjectBoxFactory create(CModuleApplication module,
      Provider<Application> applicationProvider) {
    return new CModuleApplication_ProvidesObjectBoxFactory(module, applicationProvider);
  }

  public static BoxStore providesObjectBox(CModuleApplication instance, Application application) {
    // checkNotNullFromProvides turns a null store into an immediate NullPointerException whose
    // message says a non-nullable provides method returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesObjectBox(application));
  }
}
