/*
 * A Dagger members injector that fills the messaging Retrofit adapter field and the database field
 * of CWorkerRegisterMessagingBase from two providers.
 */
package com.dorvavio.store.service.push.worker;

import com.talvilin.service.push.api.CRetrofitAdapterMessaging;

import dagger.MembersInjector;

import eu.iinvoices.db.database.CRoomDatabase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CWorkerRegisterMessagingBase_MembersInjector implements MembersInjector<CWorkerRegisterMessagingBase> {
  // The providers are resolved on every injectMembers call, not when the injector is constructed.
  private final Provider<CRetrofitAdapterMessaging> mRetrofitAdapterMessagingProvider;

  private final Provider<CRoomDatabase> mDatabaseProvider;

  public CWorkerRegisterMessagingBase_MembersInjector(
      Provider<CRetrofitAdapterMessaging> mRetrofitAdapterMessagingProvider,
      Provider<CRoomDatabase> mDatabaseProvider) {
    this.mRetrofitAdapterMessagingProvider = mRetrofitAdapterMessagingProvider;
    this.mDatabaseProvider = mDatabaseProvider;
  }

  public static MembersInjector<CWorkerRegisterMessagingBase> create(
      Provider<CRetrofitAdapterMessaging> mRetrofitAdapterMessagingProvider,
      Provider<CRoomDatabase> mDatabaseProvider) {
    return new CWorkerRegisterMessagingBase_MembersInjector(mRetrofitAdapterMessagingProvider, mDatabaseProvider);
  }

  @Override
  public void injectMembers(CWorkerRegisterMessagingBase instance) {
    // Each field is assigned from a fresh get() on its provider.
    injectMRetrofitAdapterMessaging(instance, mRetrofitAdapterMessagingProvider.get());
    injectMDatabase(instance, mDatabaseProvider.get());
  }

  // The static helpers write a single field directly, so callers can set a field without an
  // injector instance.
  public static void injectMRetrofitAdapterMessaging(CWorkerRegisterMessagingBase instance,
      CRetrofitAdapterMessaging mRetrofitAdapterMessaging) {
    instance.mRetrofitAdapterMessaging = mRetrofitAdapterMessaging;
  }

  public static void injectMDatabase(CWorkerRegisterMessagingBase instance, CRoomDatabase mDatabase) {
    instance.mDatabase = mDatabase;
  }
}
