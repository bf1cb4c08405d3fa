/*
 * Fills the androidInjector field of a CApplication: injectMembers takes a
 * DispatchingAndroidInjector from the provider held since construction and hands it to the static
 * injectAndroidInjector, which does the field write.
 */
package com.dorvavio.store.application;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CApplication_MembersInjector implements MembersInjector<CApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CApplication instance) {
    // The provider is asked on every call, so whether repeated injections share one injector
    // depends on how the provider's binding is scoped.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(CApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This is a direct field write, so the field must be accessible from this package.
    instance.androidInjector = androidInjector;
  }
}
