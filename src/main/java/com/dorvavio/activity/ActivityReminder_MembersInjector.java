/*
 * Fills the dependency fields of an ActivityReminder from twelve Dagger providers received in the
 * constructor or in create. Building the injector fetches nothing. Every injectMembers call pulls
 * one value from each provider in a fixed sequence and assigns it to the instance. The first
 * eleven go through the static setters shared in AActivityDefault_MembersInjector, and the
 * Retrofit adapter goes through this class's injectMRetrofitAdapter.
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
 * Holds only providers and no state tied to an activity, so a single injector can serve any number
 * of ActivityReminder instances.
 */
public final class ActivityReminder_MembersInjector implements MembersInjector<ActivityReminder> {
    /**
     * The first eleven providers are passed to the AActivityDefault_MembersInjector setters in the
     * order they are declared.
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
     * This is the sole provider whose value is assigned by code in this class rather than by the
     * shared setters.
     */
    private final Provider<CRetrofitAdapter> mRetrofitAdapterProvider;

    /**
     * Only stores references and calls no get, so creating the injector is cheap and builds no
     * dependencies. A null provider is accepted here and causes a NullPointerException later, when
     * injectMembers calls get on it.
     */
    public ActivityReminder_MembersInjector(Provider<Bus> mBusProvider,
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
     * Same parameter order as the constructor. Because each Provider type differs, swapping two
     * arguments is a compile error rather than a silent wrong injection.
     */
    public static MembersInjector<ActivityReminder> create(Provider<Bus> mBusProvider,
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
        return new ActivityReminder_MembersInjector(mBusProvider, mDatabaseProvider, mObjectBoxProvider, mRepositoryProvider, mGsonProvider, mEncryptedSharedPrefsProvider, mFirebaseManagerProvider, mAppNavigatorProvider, mAppTypeProvider, eventHelperProvider, featureManagerProvider, mRetrofitAdapterProvider);
    }

    /**
     * Each call invokes get on all twelve providers again. Repeated injection may therefore hand
     * out new objects or shared ones, depending on how each binding is scoped.
     */
    @Override
    public void injectMembers(ActivityReminder instance) {
        // Order matters only for failures. An exception from one get leaves every later field
        // unassigned, including mRetrofitAdapter.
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
        // Routed through the static setter below so that the same assignment can be reused
        // wherever an instance and an adapter are already at hand.
        injectMRetrofitAdapter(instance, mRetrofitAdapterProvider.get());
    }

    /**
     * Assigns the field directly, which requires mRetrofitAdapter on ActivityReminder to stay
     * reachable from this package. A null adapter is stored without any check.
     */
    public static void injectMRetrofitAdapter(ActivityReminder instance, CRetrofitAdapter mRetrofitAdapter) {
        instance.mRetrofitAdapter = mRetrofitAdapter;
    }
}
