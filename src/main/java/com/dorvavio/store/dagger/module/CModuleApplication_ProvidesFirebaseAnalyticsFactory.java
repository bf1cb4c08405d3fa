/*
 * Exposes FirebaseAnalytics to the graph by passing the Application, fetched from its provider at
 * request time, to CModuleApplication.providesFirebaseAnalytics. Callers can hold a reusable
 * factory from create, or call the static providesFirebaseAnalytics directly; both paths run the
 * same null check.
 */
package com.dorvavio.store.dagger.module;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CModuleApplication_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final CModuleApplication module;

  private final Provider<Application> applicationProvider;

  public CModuleApplication_ProvidesFirebaseAnalyticsFactory(CModuleApplication module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return providesFirebaseAnalytics(module, applicationProvider.get());
  }

  public static CModuleApplication_ProvidesFirebaseAnalyticsFactory create(CModuleApplication module,
      Provider<Application> applicationProvider) {
    return new CModuleApplication_ProvidesFirebaseAnalyticsFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(CModuleApplication instance, Application application) {
    // A null result from the module method becomes a NullPointerException here, so consumers never
    // receive a null.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalytics(application));
  }
}
