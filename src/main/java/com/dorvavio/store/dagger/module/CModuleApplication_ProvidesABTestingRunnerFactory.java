/*
 * Supplies an ABTestingRunner built by CModuleApplication.providesABTestingRunner from the
 * Application and a CRoomDatabase. The get() method resolves the application first, then the
 * database, and hands both to the static helper. The helper calls the module and null-checks the
 * runner.
 */
package com.dorvavio.store.dagger.module;

import android.app.Application;

import com.talvilin.abtesting.ABTestingRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.iinvoices.db.database.CRoomDatabase;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CModuleApplication_ProvidesABTestingRunnerFactory implements Factory<ABTestingRunner> {
  private final CModuleApplication module;

  private final Provider<Application> applicationProvider;

  // The database comes through a provider, so it is obtained only when get() runs, not when this
  // factory is created.
  private final Provider<CRoomDatabase> databaseProvider;

  public CModuleApplication_ProvidesABTestingRunnerFactory(CModuleApplication module,
      Provider<Application> applicationProvider, Provider<CRoomDatabase> databaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ABTestingRunner get() {
    // Each call resolves both providers and asks the module again, so repeated get() calls build
    // separate runners unless scoping is added around this factory.
    return providesABTestingRunner(module, applicationProvider.get(), databaseProvider.get());
  }

  public static CModuleApplication_ProvidesABTestingRunnerFactory create(CModuleApplication module,
      Provider<Application> applicationProvider, Provider<CRoomDatabase> databaseProvider) {
    return new CModuleApplication_ProvidesABTestingRunnerFactory(module, applicationProvider, databaseProvider);
  }

  public static ABTestingRunner providesABTestingRunner(CModuleApplication instance,
      Application application, CRoomDatabase database) {
    // A null runner from the module leads to NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesABTestingRunner(application, database));
  }
}
