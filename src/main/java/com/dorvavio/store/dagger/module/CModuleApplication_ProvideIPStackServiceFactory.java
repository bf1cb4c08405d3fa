/*
 * Supplies an IPStackService created by CModuleApplication.provideIPStackService from a Retrofit.
 * The get() method resolves the Retrofit and calls the static helper. The helper passes the
 * module's result through a null check.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.service.IPStackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CModuleApplication_ProvideIPStackServiceFactory implements Factory<IPStackService> {
  private final CModuleApplication module;

  private final Provider<Retrofit> retrofitProvider;

  public CModuleApplication_ProvideIPStackServiceFactory(CModuleApplication module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPStackService get() {
    // A Retrofit is requested from the provider on each call, and the service is produced again
    // from it.
    return provideIPStackService(module, retrofitProvider.get());
  }

  public static CModuleApplication_ProvideIPStackServiceFactory create(CModuleApplication module,
      Provider<Retrofit> retrofitProvider) {
    return new CModuleApplication_ProvideIPStackServiceFactory(module, retrofitProvider);
  }

  public static IPStackService provideIPStackService(CModuleApplication instance,
      Retrofit retrofit) {
    // The static form lets callers that already hold a Retrofit get the service without building
    // this factory, while keeping the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideIPStackService(retrofit));
  }
}
