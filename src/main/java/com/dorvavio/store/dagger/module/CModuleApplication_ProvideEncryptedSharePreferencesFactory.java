/*
 * Supplies a SharedPreferences instance from CModuleApplication.provideEncryptedSharePreferences,
 * given the Application. The get() method takes the Application from its provider and calls the
 * static helper. The helper invokes the module method and rejects null.
 */
package com.dorvavio.store.dagger.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CModuleApplication_ProvideEncryptedSharePreferencesFactory implements Factory<SharedPreferences> {
  private final CModuleApplication module;

  // The Application is the only dependency the module method needs to create the preferences.
  private final Provider<Application> applicationProvider;

  public CModuleApplication_ProvideEncryptedSharePreferencesFactory(CModuleApplication module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Every call asks the module again, and this class stores no SharedPreferences between calls.
    return provideEncryptedSharePreferences(module, applicationProvider.get());
  }

  public static CModuleApplication_ProvideEncryptedSharePreferencesFactory create(
      CModuleApplication module, Provider<Application> applicationProvider) {
    return new CModuleApplication_ProvideEncryptedSharePreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideEncryptedSharePreferences(CModuleApplication instance,
      Application application) {
    // A null SharedPreferences from the module ends in NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedSharePreferences(application));
  }
}
