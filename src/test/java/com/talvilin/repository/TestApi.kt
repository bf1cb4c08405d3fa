/*
 * Assembles the same Retrofit stack the app uses, so tests exercise the real ApiService with its
 * Gson rules, header interceptor and LiveData call adapter, pointed at the address a system
 * property names.
 */
package com.talvilin.repository

import com.google.gson.GsonBuilder
import com.talvilin.service.ApiService
import com.talvilin.service.CHeaderInterceptor
import com.talvilin.service.CRetrofitAdapter
import com.talvilin.service.LiveDataCallAdapterFactory
import com.talvilin.service.api.model.data.CCSCustomLabels
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The ApiService as CModuleApplication builds it, at the address the server setting names. */
object TestApi {
    private val gson = GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .registerTypeAdapter(CCSCustomLabels::class.java, CRetrofitAdapter.CTypeAdapterCustomLabels())
        .registerTypeAdapterFactory(CRetrofitAdapter.CNullStringToEmptyAdapterFactory())
        .create()

    private fun retrofit(): Retrofit = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor(CHeaderInterceptor(360, "25.7.10", "STORE")).build())
        .baseUrl(System.getProperty("dorvavio.api.url", "https://app.example/"))
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    fun apiService(): ApiService = retrofit().create(ApiService::class.java)
}
