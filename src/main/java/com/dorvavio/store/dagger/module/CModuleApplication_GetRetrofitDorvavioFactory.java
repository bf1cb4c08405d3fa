/*
 * Supplies the Retrofit instance that CModuleApplication.getRetrofitDorvavio builds from an
 * OkHttpClient and a Gson. The get() method pulls both dependencies from their providers and
 * passes them to the static helper. The helper calls the module and rejects a null result, and
 * create() is the usual way to obtain this factory.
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
public final class CModuleApplication_GetRetrofitDorvavioFactory implements Factory<Retrofit> {
  private final CModuleApplication module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public CModuleApplication_GetRetrofitDorvavioFactory(CModuleApplication module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked on every call, the client first and then gson, and nothing is kept
    // here, so each get() runs the module method again.
    return getRetrofitDorvavio(module, clientProvider.get(), gsonProvider.get());
  }

  public static CModuleApplication_GetRetrofitDorvavioFactory create(CModuleApplication module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new CModuleApplication_GetRetrofitDorvavioFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit getRetrofitDorvavio(CModuleApplication instance, OkHttpClient client,
      Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // Retrofit never reaches dependents.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitDorvavio(client, gson));
  }
}
