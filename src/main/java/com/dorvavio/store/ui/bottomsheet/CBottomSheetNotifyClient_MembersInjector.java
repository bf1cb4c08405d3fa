/*
 * Sets the database and repository fields of CBottomSheetNotifyClient from Dagger providers.
 * injectMembers reads each provider once per call, database first, and passes the results to
 * static setters that assign the fields directly. Those setters can be used alone to fill one
 * field.
 */
package com.dorvavio.store.ui.bottomsheet;

import com.talvilin.repository.Repository;

import dagger.MembersInjector;

import eu.iinvoices.db.database.CRoomDatabase;

import javax.inject.Provider;

public final class CBottomSheetNotifyClient_MembersInjector implements MembersInjector<CBottomSheetNotifyClient> {
  private final Provider<CRoomDatabase> mDatabaseProvider;

  private final Provider<Repository> mRepositoryProvider;

  public CBottomSheetNotifyClient_MembersInjector(Provider<CRoomDatabase> mDatabaseProvider,
      Provider<Repository> mRepositoryProvider) {
    this.mDatabaseProvider = mDatabaseProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<CBottomSheetNotifyClient> create(
      Provider<CRoomDatabase> mDatabaseProvider, Provider<Repository> mRepositoryProvider) {
    return new CBottomSheetNotifyClient_MembersInjector(mDatabaseProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(CBottomSheetNotifyClient instance) {
    // If the database provider throws, the repository field is not set either.
    injectMDatabase(instance, mDatabaseProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMDatabase(CBottomSheetNotifyClient instance, CRoomDatabase mDatabase) {
    instance.mDatabase = mDatabase;
  }

  /**
   * Direct field assignment, so the field must be reachable from this package.
   */
  public static void injectMRepository(CBottomSheetNotifyClient instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }
}
