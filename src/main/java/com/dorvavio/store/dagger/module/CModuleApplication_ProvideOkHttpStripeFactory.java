/*
 * Supplies an OkHttpClient from CModuleApplication.provideOkHttpStripe, which needs only a Gson.
 * The get() method fetches the Gson and delegates to the static helper, which null-checks the
 * module's client.
 */
package com.dorvavio.store.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CModuleApplication_ProvideOkHttpStripeFactory implements Factory<OkHttpClient> {
  private final CModuleApplication module;

  private final Provider<Gson> gsonProvider;

  public CModuleApplication_ProvideOkHttpStripeFactory(CModuleApplication module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new call into the module happens on each get(), since this class keeps no client.
    return provideOkHttpStripe(module, gsonProvider.get());
  }

  public static CModuleApplication_ProvideOkHttpStripeFactory create(CModuleApplication module,
      Provider<Gson> gsonProvider) {
    return new CModuleApplication_ProvideOkHttpStripeFactory(module, gsonProvider);
  }

  public static OkHttpClient provideOkHttpStripe(CModuleApplication instance, Gson gson) {
    // A null result from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpStripe(gson));
  }
}
