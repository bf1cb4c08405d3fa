/*
 * Provides a Retrofit Converter that turns a ResponseBody into a CResponseError, as built by
 * CModuleApplication.proviceErrorConverter. The get() method fetches a Retrofit from the provider
 * and hands it to the static helper. The helper calls the module and null-checks the converter.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.service.api.model.response.CResponseError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CModuleApplication_ProviceErrorConverterFactory implements Factory<Converter<ResponseBody, CResponseError>> {
  private final CModuleApplication module;

  // Which Retrofit this provider yields is decided by the component's wiring, not by this factory.
  private final Provider<Retrofit> retrofitProvider;

  public CModuleApplication_ProviceErrorConverterFactory(CModuleApplication module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, CResponseError> get() {
    // The Retrofit is resolved on each get(), so any construction cost in that provider is paid on
    // every call when it is unscoped.
    return proviceErrorConverter(module, retrofitProvider.get());
  }

  public static CModuleApplication_ProviceErrorConverterFactory create(CModuleApplication module,
      Provider<Retrofit> retrofitProvider) {
    return new CModuleApplication_ProviceErrorConverterFactory(module, retrofitProvider);
  }

  public static Converter<ResponseBody, CResponseError> proviceErrorConverter(
      CModuleApplication instance, Retrofit retrofit) {
    // The module method's result must be non-null, otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.proviceErrorConverter(retrofit));
  }
}
