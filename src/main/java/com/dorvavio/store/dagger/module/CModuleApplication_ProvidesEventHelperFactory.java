/*
 * Builds the EventHelper binding from two upstream bindings, the CRoomDatabase and
 * FirebaseAnalytics providers, and hands both to CModuleApplication.providesEventHelper. The
 * constructor only stores the providers, so wiring the factory does not create either dependency.
 * On each request get() asks the database provider first and the analytics provider second.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.helpers.EventHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.iinvoices.db.database.CRoomDatabase;

import javax.inject.Provider;

public final class CModuleApplication_ProvidesEventHelperFactory implements Factory<EventHelper> {
  private final CModuleApplication module;

  private final Provider<CRoomDatabase> databaseProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public CModuleApplication_ProvidesEventHelperFactory(CModuleApplication module,
      Provider<CRoomDatabase> databaseProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public EventHelper get() {
    // Each call asks both providers again, so whether they return shared instances depends on how
    // those bindings are scoped, not on this factory.
    return providesEventHelper(module, databaseProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static CModuleApplication_ProvidesEventHelperFactory create(CModuleApplication module,
      Provider<CRoomDatabase> databaseProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new CModuleApplication_ProvidesEventHelperFactory(module, databaseProvider, firebaseAnalyticsProvider);
  }

  public static EventHelper providesEventHelper(CModuleApplication instance, CRoomDatabase database,
      FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventHelper(database, firebaseAnalytics));
  }
}
