/*
 * Sets the three dependency fields of CBottomSheetInventoryScanner from Dagger providers.
 * injectMembers takes one value from each provider in a fixed order: database, then repository,
 * then object box. It hands each value to a static setter that writes the field directly, and
 * those setters can also be called alone to fill a single field. Each call to injectMembers asks
 * the providers again, so whether instances are shared depends on how the providers are scoped.
 */
package com.dorvavio.store.ui.bottomsheet;

import com.talvilin.repository.Repository;

import dagger.MembersInjector;

import eu.iinvoices.db.database.CRoomDatabase;

import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class CBottomSheetInventoryScanner_MembersInjector implements MembersInjector<CBottomSheetInventoryScanner> {
  /**
   * Providers are stored instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<CRoomDatabase> mDatabaseProvider;

  private final Provider<Repository> mRepositoryProvider;

  private final Provider<BoxStore> mObjectBoxProvider;

  public CBottomSheetInventoryScanner_MembersInjector(Provider<CRoomDatabase> mDatabaseProvider,
      Provider<Repository> mRepositoryProvider, Provider<BoxStore> mObjectBoxProvider) {
    this.mDatabaseProvider = mDatabaseProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mObjectBoxProvider = mObjectBoxProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<CBottomSheetInventoryScanner> create(
      Provider<CRoomDatabase> mDatabaseProvider,
      Provider<Repository> mRepositoryProvider, Provider<BoxStore> mObjectBoxProvider) {
    return new CBottomSheetInventoryScanner_MembersInjector(mDatabaseProvider, mRepositoryProvider, mObjectBoxProvider);
  }

  @Override
  public void injectMembers(CBottomSheetInventoryScanner instance) {
    // If a provider throws, the fields after it in this order stay unset.
    injectMDatabase(instance, mDatabaseProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMObjectBox(instance, mObjectBoxProvider.get());
  }

  public static void injectMDatabase(CBottomSheetInventoryScanner instance, CRoomDatabase mDatabase) {
    // Assigns the field directly, so the field must be visible from this package; a null argument
    // is stored unchanged.
    instance.mDatabase = mDatabase;
  }

  public static void injectMRepository(CBottomSheetInventoryScanner instance,
      Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMObjectBox(CBottomSheetInventoryScanner instance, BoxStore mObjectBox) {
    instance.mObjectBox = mObjectBox;
  }
}
