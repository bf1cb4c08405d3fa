/*
 * Supplies CFirebaseAnalyticsManager by feeding the FirebaseAnalytics binding into
 * CModuleApplication.providesFirebaseManager. This binding therefore depends on the analytics
 * binding, not on the Application directly. The factory stores only the module and the provider
 * and resolves nothing until get() is called.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.util.CFirebaseAnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CModuleApplication_ProvidesFirebaseManagerFactory implements Factory<CFirebaseAnalyticsManager> {
  private final CModuleApplication module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public CModuleApplication_ProvidesFirebaseManagerFactory(CModuleApplication module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public CFirebaseAnalyticsManager get() {
    // The analytics instance is requested from its provider on every call and then passed through
    // the static helper, so the null check covers both entry points.
    return providesFirebaseManager(module, firebaseAnalyticsProvider.get());
  }

  public static CModuleApplication_ProvidesFirebaseManagerFactory create(CModuleApplication module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new CModuleApplication_ProvidesFirebaseManagerFactory(module, firebaseAnalyticsProvider);
  }

  public static CFirebaseAnalyticsManager providesFirebaseManager(CModuleApplication instance,
      FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseManager(firebaseAnalytics));
  }
}
