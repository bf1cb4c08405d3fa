/*
 * Supplies an OkHttpClient from CModuleApplication.provideOkHttpDorvavio, which takes a Gson and
 * the Application. The get() method resolves both through providers and passes them to the static
 * helper. The helper calls the module and refuses a null client.
 */
package com.dorvavio.store.dagger.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CModuleApplication_ProvideOkHttpDorvavioFactory implements Factory<OkHttpClient> {
  private final CModuleApplication module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> appProvider;

  public CModuleApplication_ProvideOkHttpDorvavioFactory(CModuleApplication module,
      Provider<Gson> gsonProvider, Provider<Application> appProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are resolved in order, gson before app, and the module receives them in that same
    // order.
    return provideOkHttpDorvavio(module, gsonProvider.get(), appProvider.get());
  }

  public static CModuleApplication_ProvideOkHttpDorvavioFactory create(CModuleApplication module,
      Provider<Gson> gsonProvider, Provider<Application> appProvider) {
    return new CModuleApplication_ProvideOkHttpDorvavioFactory(module, gsonProvider, appProvider);
  }

  public static OkHttpClient provideOkHttpDorvavio(CModuleApplication instance, Gson gson,
      Application app) {
    // Returning null from provideOkHttpDorvavio makes this line throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpDorvavio(gson, app));
  }
}
