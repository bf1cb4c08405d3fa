/*
 * Supplies the Retrofit returned by CModuleApplication.getRetrofitIPStack for a given OkHttpClient
 * and Gson. The get() method resolves both through providers and delegates to the static
 * getRetrofitIPStack. That helper can also be called directly with ready values and still applies
 * the null check.
 */
package com.dorvavio.store.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CModuleApplication_GetRetrofitIPStackFactory implements Factory<Retrofit> {
  private final CModuleApplication module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public CModuleApplication_GetRetrofitIPStackFactory(CModuleApplication module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // This class holds no result, so each get() builds a fresh Retrofit unless the component wraps
    // the factory with scoping.
    return getRetrofitIPStack(module, clientProvider.get(), gsonProvider.get());
  }

  public static CModuleApplication_GetRetrofitIPStackFactory create(CModuleApplication module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new CModuleApplication_GetRetrofitIPStackFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit getRetrofitIPStack(CModuleApplication instance, OkHttpClient client,
      Gson gson) {
    // A null return from the module method ends in NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitIPStack(client, gson));
  }
}
