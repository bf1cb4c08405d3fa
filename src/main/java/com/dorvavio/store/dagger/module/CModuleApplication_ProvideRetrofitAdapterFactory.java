/*
 * Supplies a CRetrofitAdapter built by CModuleApplication.provideRetrofitAdapter from a Converter
 * that maps a ResponseBody to a CResponseError. The get() method fetches the converter from its
 * provider and calls the static helper. The helper invokes the module and null-checks the adapter.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.service.CRetrofitAdapter;
import com.talvilin.service.api.model.response.CResponseError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CModuleApplication_ProvideRetrofitAdapterFactory implements Factory<CRetrofitAdapter> {
  private final CModuleApplication module;

  // It expects the same converter type that CModuleApplication_ProviceErrorConverterFactory
  // supplies, though the actual binding is chosen by the component.
  private final Provider<Converter<ResponseBody, CResponseError>> mConverterErrorProvider;

  public CModuleApplication_ProvideRetrofitAdapterFactory(CModuleApplication module,
      Provider<Converter<ResponseBody, CResponseError>> mConverterErrorProvider) {
    this.module = module;
    this.mConverterErrorProvider = mConverterErrorProvider;
  }

  @Override
  public CRetrofitAdapter get() {
    // The converter is resolved on each call, so an unscoped chain rebuilds the converter and the
    // adapter every time.
    return provideRetrofitAdapter(module, mConverterErrorProvider.get());
  }

  public static CModuleApplication_ProvideRetrofitAdapterFactory create(CModuleApplication module,
      Provider<Converter<ResponseBody, CResponseError>> mConverterErrorProvider) {
    return new CModuleApplication_ProvideRetrofitAdapterFactory(module, mConverterErrorProvider);
  }

  public static CRetrofitAdapter provideRetrofitAdapter(CModuleApplication instance,
      Converter<ResponseBody, CResponseError> mConverterError) {
    // NullPointerException is thrown here if the module returns a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitAdapter(mConverterError));
  }
}
