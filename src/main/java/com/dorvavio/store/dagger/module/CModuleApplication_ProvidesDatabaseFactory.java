/*
 * Supplies the CRoomDatabase binding to the Dagger graph by passing the Application, taken from
 * its provider, to CModuleApplication.providesDatabase. get() looks up the Application only when
 * called and runs the module method again on every call, because this factory keeps no cached
 * result.
 */
package com.dorvavio.store.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.iinvoices.db.database.CRoomDatabase;

import javax.inject.Provider;

public final class CModuleApplication_ProvidesDatabaseFactory implements Factory<CRoomDatabase> {
  private final CModuleApplication module;

  private final Provider<Application> applicationProvider;

  public CModuleApplication_ProvidesDatabaseFactory(CModuleApplication module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CRoomDatabase get() {
    return providesDatabase(module, applicationProvider.get());
  }

  public static CModuleApplication_ProvidesDatabaseFactory create(CModuleApplication module,
      Provider<Application> applicationProvider) {
    return new CModuleApplication_ProvidesDatabaseFactory(module, applicationProvider);
  }

  public static CRoomDatabase providesDatabase(CModuleApplication instance, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null database fails here and not later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesDatabase(application));
  }
}
