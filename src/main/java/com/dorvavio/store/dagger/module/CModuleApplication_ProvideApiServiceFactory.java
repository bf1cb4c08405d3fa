/*
 * Supplies ApiService to the graph by handing the Retrofit from its provider to
 * CModuleApplication.provideApiService. Nothing is cached here: each get asks the provider and the
 * module again.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CModuleApplication_ProvideApiServiceFactory implements Factory<ApiService> {
  private final CModuleApplication module;

  // Resolved lazily, once for each get.
  private final Provider<Retrofit> retrofitProvider;

  public CModuleApplication_ProvideApiServiceFactory(CModuleApplication module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static CModuleApplication_ProvideApiServiceFactory create(CModuleApplication module,
      Provider<Retrofit> retrofitProvider) {
    return new CModuleApplication_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(CModuleApplication instance, Retrofit retrofit) {
    // A null from the module method is rejected with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
