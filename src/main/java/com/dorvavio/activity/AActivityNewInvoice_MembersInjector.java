/*
 * Fills the dependency fields of an AActivityNewInvoice from twelve Dagger providers that are
 * handed in once, through the constructor or create. Nothing is fetched when the injector is
 * built. Each injectMembers call asks every provider for a value in a fixed order and writes it
 * into the given instance. Eleven values go through the shared static setters of
 * AActivityDefault_MembersInjector. The last one, the Retrofit adapter, goes through this class's
 * own injectMRetrofitAdapter.
 */
package com.dorvavio.activity;

import android.content.SharedPreferences;

import com.talvilin.activity.AActivityDefault_MembersInjector;
import com.talvilin.helpers.EventHelper;
import com.talvilin.manager.feature.FeatureManager;
import com.talvilin.navigator.CAppNavigator;
import com.talvilin.navigator.CAppType;
import com.talvilin.repository.Repository;
import com.talvilin.service.CRetrofitAdapter;
import com.talvilin.util.CFirebaseAnalyticsManager;
import com.google.gson.Gson;
import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import eu.iinvoices.db.database.CRoomDatabase;

import io.objectbox.BoxStore;

import javax.inject.Provider;

/**
 * One injector can be reused for many activity instances, because it keeps only providers and no
 * per-instance state.
 */
public final class AActivityNewInvoice_MembersInjector implements MembersInjector<AActivityNewInvoice> {
    /**
     * The first eleven providers line up with the setters of AActivityDefault_MembersInjector and
     * are used in the order they are declared here.
     */
    private final Provider<Bus> mBusProvider;
    private final Provider<CRoomDatabase> mDatabaseProvider;
    private final Provider<BoxStore> mObjectBoxProvider;
    private final Provider<Repository> mRepositoryProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<SharedPreferences> mEncryptedSharedPrefsProvider;
    private final Provider<CFirebaseAnalyticsManager> mFirebaseManagerProvider;
    private final Provider<CAppNavigator> mAppNavigatorProvider;
    private final Provider<CAppType> mAppTypeProvider;
    private final Provider<EventHelper> eventHelperProvider;
    private final Provider<FeatureManager> featureManagerProvider;
    /**
     * This is the only dependency whose field this class sets itself.
     */
    private final Provider<CRetrofitAdapter> mRetrofitAdapterProvider;

    /**
     * Stores the providers without calling get, so no dependency is created here. A null provider
     * is not rejected at this point and only fails with a NullPointerException when injectMembers
     * reaches it.
     */
    public AActivityNewInvoice_MembersInjector(Provider<Bus> mBusProvider,
                                               Provider<CRoomDatabase> mDatabaseProvider,
                                               Provider<BoxStore> mObjectBoxProvider,
                                               Provider<Repository> mRepositoryProvider,
                                               Provider<Gson> mGsonProvider,
                                               Provider<SharedPreferences> mEncryptedSharedPrefsProvider,
                                               Provider<CFirebaseAnalyticsManager> mFirebaseManagerProvider,
                                               Provider<CAppNavigator> mAppNavigatorProvider,
                                               Provider<CAppType> mAppTypeProvider,
                                               Provider<EventHelper> eventHelperProvider,
                                               Provider<FeatureManager> featureManagerProvider,
                                               Provider<CRetrofitAdapter> mRetrofitAdapterProvider) {
        this.mBusProvider = mBusProvider;
        this.mDatabaseProvider = mDatabaseProvider;
        this.mObjectBoxProvider = mObjectBoxProvider;
        this.mRepositoryProvider = mRepositoryProvider;
        this.mGsonProvider = mGsonProvider;
        this.mEncryptedSharedPrefsProvider = mEncryptedSharedPrefsProvider;
        this.mFirebaseManagerProvider = mFirebaseManagerProvider;
        this.mAppNavigatorProvider = mAppNavigatorProvider;
        this.mAppTypeProvider = mAppTypeProvider;
        this.eventHelperProvider = eventHelperProvider;
        this.featureManagerProvider = featureManagerProvider;
        this.mRetrofitAdapterProvider = mRetrofitAdapterProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor. Every parameter has a
     * different Provider type, so passing two of them in swapped positions fails to compile
     * instead of injecting the wrong object.
     */
    public static MembersInjector<AActivityNewInvoice> create(Provider<Bus> mBusProvider,
                                                              Provider<CRoomDatabase> mDatabaseProvider,
                                                              Provider<BoxStore> mObjectBoxProvider,
                                                              Provider<Repository> mRepositoryProvider,
                                                              Provider<Gson> mGsonProvider,
                                                              Provider<SharedPreferences> mEncryptedSharedPrefsProvider,
                                                              Provider<CFirebaseAnalyticsManager> mFirebaseManagerProvider,
                                                              Provider<CAppNavigator> mAppNavigatorProvider,
                                                              Provider<CAppType> mAppTypeProvider,
                                                              Provider<EventHelper> eventHelperProvider,
                                                              Provider<FeatureManager> featureManagerProvider,
                                                              Provider<CRetrofitAdapter> mRetrofitAdapterProvider) {
        return new AActivityNewInvoice_MembersInjector(mBusProvider, mDatabaseProvider, mObjectBoxProvider, mRepositoryProvider, mGsonProvider, mEncryptedSharedPrefsProvider, mFirebaseManagerProvider, mAppNavigatorProvider, mAppTypeProvider, eventHelperProvider, featureManagerProvider, mRetrofitAdapterProvider);
    }

    /**
     * Calls get on each provider once per injection, so injecting the same instance twice asks
     * every provider again. Whether that yields the same object or a new one depends on how the
     * binding is scoped.
     */
    @Override
    public void injectMembers(AActivityNewInvoice instance) {
        // Steps run top to bottom. If any get throws, the fields after it stay unset, and the
        // Retrofit adapter is always the last one written.
        AActivityDefault_MembersInjector.injectMBus(instance, mBusProvider.get());
        AActivityDefault_MembersInjector.injectMDatabase(instance, mDatabaseProvider.get());
        AActivityDefault_MembersInjector.injectMObjectBox(instance, mObjectBoxProvider.get());
        AActivityDefault_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
        AActivityDefault_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AActivityDefault_MembersInjector.injectMEncryptedSharedPrefs(instance, mEncryptedSharedPrefsProvider.get());
        AActivityDefault_MembersInjector.injectMFirebaseManager(instance, mFirebaseManagerProvider.get());
        AActivityDefault_MembersInjector.injectMAppNavigator(instance, mAppNavigatorProvider.get());
        AActivityDefault_MembersInjector.injectMAppType(instance, mAppTypeProvider.get());
        AActivityDefault_MembersInjector.injectEventHelper(instance, eventHelperProvider.get());
        AActivityDefault_MembersInjector.injectFeatureManager(instance, featureManagerProvider.get());
        // Goes through the static method below rather than a direct field write, so the same
        // assignment is available to callers that have only an instance and a value.
        injectMRetrofitAdapter(instance, mRetrofitAdapterProvider.get());
    }

    /**
     * Writes the field directly, so mRetrofitAdapter on AActivityNewInvoice must stay visible to
     * this package. Making it private would break this line. A null argument is stored as is.
     */
    public static void injectMRetrofitAdapter(AActivityNewInvoice instance, CRetrofitAdapter mRetrofitAdapter) {
        instance.mRetrofitAdapter = mRetrofitAdapter;
    }
}
