/*
 * Builds the application-wide objects Dagger hands out: JSON parsers, HTTP clients, Retrofit
 * instances and their services, local stores, an event bus, analytics and the store-flavour
 * navigator and app type. @Named qualifiers keep apart the two Gson, two OkHttpClient and two
 * Retrofit bindings, which share a type. The network objects form one chain: GSON_DORVAVIO and the
 * OKHTTP_DORVAVIO client feed both Retrofit instances, which yield ApiService, IPStackService and
 * the error converter that CRetrofitAdapter receives. Every provider is @Singleton, so Dagger runs
 * each at most once per component and reuses the result.
 */
package com.dorvavio.store.dagger.module

import android.app.Application
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.dorvavio.store.navigator.CStoreNavigator
import com.dorvavio_lite.navigator.CStoreAppType
import com.talvilin.abtesting.ABTestingRunner
import com.talvilin.helpers.EventHelper
import com.talvilin.navigator.CAppNavigator
import com.talvilin.navigator.CAppType
import com.talvilin.service.ApiService
import com.talvilin.service.CHeaderInterceptor
import com.talvilin.service.CRetrofitAdapter
import com.talvilin.service.IPStackService
import com.talvilin.service.LiveDataCallAdapterFactory
import com.talvilin.service.MySchedulers
import com.talvilin.service.api.model.data.CCSCustomLabels
import com.talvilin.service.api.model.response.CResponseError
import com.talvilin.service.push.api.CRetrofitAdapterMessaging
import com.talvilin.util.CFirebaseAnalyticsManager
import com.talvilin.util.SharedPreferencesUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.hwangjr.rxbus.Bus
import com.hwangjr.rxbus.thread.ThreadEnforcer

import dagger.Module
import dagger.Provides

import eu.iinvoices.beans.objectbox.MyObjectBox
import eu.iinvoices.db.database.CDatabaseLite
import eu.iinvoices.db.database.CRoomDatabase

import io.objectbox.BoxStore

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Class purpose: provides dependency to application scope (when we need have access to context)
 */
@Module
class CModuleApplication {

    /**
     * Dagger keys a binding by type plus qualifier, so RETROFIT_DORVAVIO sharing "OKHTTP_DORVAVIO"
     * with the OkHttpClient binding does not clash, and neither do RETROFIT_IPSTACK and
     * OKHTTP_STRIPE. The two Retrofit qualifiers must stay different from each other, or both
     * Retrofit bindings get the same key.
     */
    companion object {
        const val GSON_DORVAVIO = "GSON_DORVAVIO"
        const val GSON_MESSAGING = "GSON_MESSAGING"
        const val OKHTTP_DORVAVIO = "OKHTTP_DORVAVIO"
        const val RETROFIT_DORVAVIO = "OKHTTP_DORVAVIO"

        const val OKHTTP_STRIPE = "OKHTTP_STRIPE"
        const val RETROFIT_IPSTACK = "OKHTTP_STRIPE"
    }

    @Singleton
    @Provides
    @Named(GSON_DORVAVIO)
    fun providesGsonDorvavio(): Gson {
        // Only fields marked @Expose are read or written, CCSCustomLabels uses its own adapter,
        // and the factory is offered each type Gson meets; these settings reach every body parsed
        // by both Retrofit instances and by the error converter.
        return GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .registerTypeAdapter(CCSCustomLabels::class.java, CRetrofitAdapter.CTypeAdapterCustomLabels())
            .registerTypeAdapterFactory(CRetrofitAdapter.CNullStringToEmptyAdapterFactory())
            .create()
    }

    @Singleton
    @Provides
    @Named(GSON_MESSAGING)
    fun providesGsonMessaging(): Gson {
        // Keeps the same @Expose rule as GSON_DORVAVIO but drops its custom adapters; this
        // instance goes to CRetrofitAdapterMessaging below.
        return GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    }

    @Singleton
    @Provides
    @Named(OKHTTP_DORVAVIO)
    fun provideOkHttpDorvavio(@Named(GSON_DORVAVIO) gson: Gson, app: Application): OkHttpClient {

        // version code, version name and app type sent with every request
        val headerInterceptor = CHeaderInterceptor(360, "25.7.10", "STORE")

        // addInterceptor registers an application interceptor, which OkHttp runs once per call
        // before redirects and retries. The header values therefore reach every request on this
        // client, including the IPStack Retrofit that shares it. Each timeout is 60 seconds
        // instead of OkHttp's 10-second default.
        return  OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Singleton
    @Provides
    @Named(OKHTTP_STRIPE)
    fun provideOkHttpStripe(@Named(GSON_DORVAVIO) gson: Gson): OkHttpClient {
        // A bare builder: it has no header interceptor and keeps OkHttp's default 10-second
        // connect, read and write timeouts.
        return OkHttpClient.Builder().build()
    }

    @Singleton
    @Provides
    @Named(RETROFIT_DORVAVIO)
    fun getRetrofitDorvavio(@Named(OKHTTP_DORVAVIO) okHttpClient: OkHttpClient, @Named(GSON_DORVAVIO) gson: Gson): Retrofit {
        // The base URL comes from the JVM system property dorvavio.api.url when it is set, and
        // from the fallback otherwise. Retrofit rejects a base URL whose path does not end in a
        // slash, so an override must keep the trailing one.
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("dorvavio.api.url", "https://app.example/"))
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    @Singleton
    @Provides
    @Named(RETROFIT_IPSTACK)
    fun getRetrofitIPStack(@Named(OKHTTP_DORVAVIO) okHttpClient: OkHttpClient, @Named(GSON_DORVAVIO) gson: Gson): Retrofit {
        // Built on the OKHTTP_DORVAVIO client and GSON_DORVAVIO, so ipstack requests carry the
        // same headers and 60-second timeouts and their responses follow the @Expose rule.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://api.ipstack.com")
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Singleton
    @Provides
    fun provideApiService(@Named(RETROFIT_DORVAVIO) retrofit: Retrofit): ApiService {
        // retrofit.create returns a proxy that turns each ApiService method call into an HTTP
        // request against the RETROFIT_DORVAVIO base URL.
        return retrofit.create(ApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideIPStackService(@Named(RETROFIT_IPSTACK) retrofit: Retrofit): IPStackService {
        return retrofit.create(IPStackService::class.java)
    }

    /**
     * This converter is built from the IPStack Retrofit, so error bodies are parsed with
     * GSON_DORVAVIO. The empty annotation array requests a plain converter for CResponseError.
     */
    @Singleton
    @Provides
    fun proviceErrorConverter(@Named(RETROFIT_IPSTACK) retrofit: Retrofit): Converter<ResponseBody, CResponseError> {
        return retrofit.responseBodyConverter<CResponseError>(CResponseError::class.java, arrayOfNulls<Annotation>(0))
    }

    @Singleton
    @Provides
    fun providesDatabase(application: Application): CRoomDatabase {
        return CDatabaseLite.build(application)
    }

    @Singleton
    @Provides
    fun providesBus(): Bus {
        // ThreadEnforcer.ANY skips the bus's thread check, so register, unregister and post may be
        // called from any thread.
        return Bus(ThreadEnforcer.ANY)
    }

    @Singleton
    @Provides
    fun provideEncryptedSharePreferences(application: Application): SharedPreferences {
        return try {
            // getOrCreate returns the same Android Keystore key on later runs, so data written
            // earlier stays readable. Preference keys are encrypted with deterministic AES256-SIV
            // so lookups by key still work, and values are encrypted with AES256-GCM.
            val mainKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            EncryptedSharedPreferences.create("encryptedPreferencesFile", mainKey, application, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        } catch (e: Exception) {
            // Any exception during key or file setup falls back to the plain preferences from
            // SharedPreferencesUtil; callers get a SharedPreferences either way and cannot tell
            // which store backs the singleton.
            SharedPreferencesUtil.getSharedPreferences(application)
        }

    }

    @Singleton
    @Provides
    fun providesFirebaseManager(firebaseAnalytics: FirebaseAnalytics): CFirebaseAnalyticsManager {
        return CFirebaseAnalyticsManager(firebaseAnalytics)
    }

    @Provides
    @Singleton
    fun providesMySchedulers(): MySchedulers {
        return MySchedulers()
    }

    @Singleton
    @Provides
    fun provideRetrofitMessaging(
            @Named(CModuleApplication.OKHTTP_DORVAVIO) mOkHttpClient: OkHttpClient,
            @Named(CModuleApplication.GSON_MESSAGING) gson: Gson
    ): CRetrofitAdapterMessaging {
        // Pairs the shared OKHTTP_DORVAVIO client with GSON_MESSAGING, so messaging bodies skip
        // the CCSCustomLabels adapter and the factory.
        return CRetrofitAdapterMessaging(mOkHttpClient, gson)
    }

    @Singleton
    @Provides
    fun providesObjectBox(application: android.app.Application): BoxStore {
        // ObjectBox allows one open BoxStore per database directory, and the singleton keeps every
        // injection on this one store.
        return MyObjectBox.builder()
                .androidContext(application)
                .build()
    }

    @Singleton
    @Provides
    fun providesAppNavigator(): CAppNavigator {
        // This binding and the CAppType one below map shared base types to store-specific classes,
        // so common code that injects the base type gets the store behaviour.
        return CStoreNavigator()
    }

    @Singleton
    @Provides
    fun providesAppType(): CAppType {
        return CStoreAppType()
    }

    @Singleton
    @Provides
    fun providesEventHelper(database: CRoomDatabase, firebaseAnalytics: FirebaseAnalytics): EventHelper {
        // The user row is queried on the requesting thread when EventHelper is first needed, and
        // its accountId is passed in once. As a singleton, the helper keeps that value for the
        // component's life.
        return EventHelper(database.daoUser().load().accountId, firebaseAnalytics)
    }

    @Singleton
    @Provides
    fun providesFirebaseAnalytics(application: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    @Singleton
    @Provides
    fun providesABTestingRunner(application: Application, database: CRoomDatabase): ABTestingRunner {
        return ABTestingRunner(application, database)
    }

    @Singleton
    @Provides
    fun provideRetrofitAdapter(mConverterError: Converter<ResponseBody, CResponseError>): CRetrofitAdapter {
        return CRetrofitAdapter(mConverterError)
    }
}
