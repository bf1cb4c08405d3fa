/*
 * Supplies a CRetrofitAdapterMessaging that CModuleApplication.provideRetrofitMessaging creates
 * directly from an OkHttpClient and a Gson. The get() method resolves the client and then gson,
 * and passes both to the static helper. The helper calls the module and rejects null.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.service.push.api.CRetrofitAdapterMessaging;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CModuleApplication_ProvideRetrofitMessagingFactory implements Factory<CRetrofitAdapterMessaging> {
  private final CModuleApplication module;

  // The client comes from a provider, so which OkHttpClient arrives depends on the component's
  // bindings.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public CModuleApplication_ProvideRetrofitMessagingFactory(CModuleApplication module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CRetrofitAdapterMessaging get() {
    // Both dependencies are fetched each time, and this class caches neither them nor the adapter.
    return provideRetrofitMessaging(module, clientProvider.get(), gsonProvider.get());
  }

  public static CModuleApplication_ProvideRetrofitMessagingFactory create(
      CModuleApplication module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new CModuleApplication_ProvideRetrofitMessagingFactory(module, clientProvider, gsonProvider);
  }

  public static CRetrofitAdapterMessaging provideRetrofitMessaging(CModuleApplication instance,
      OkHttpClient client, Gson gson) {
    // The static method takes ready values, lets callers skip creating a factory, and still
    // applies the non-null rule.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitMessaging(client, gson));
  }
}
