/*
 * Binds the subcomponent factory for ActivityBarcodeScanner into the class-keyed injector factory
 * map, which the dispatching injector consults by the activity's runtime class before creating the
 * subcomponent and injecting.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivityBarcodeScanner;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * @see ActivityBarcodeScanner
 */
@dagger.Module(
    subcomponents = ActivitiesModule_ContributesBarcodeScannerActivityInjector.ActivityBarcodeScannerSubcomponent.class
)
public abstract class ActivitiesModule_ContributesBarcodeScannerActivityInjector {
  private ActivitiesModule_ContributesBarcodeScannerActivityInjector() {}

  /**
   * Lookup uses the exact class, so subclasses of ActivityBarcodeScanner need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityBarcodeScanner.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBarcodeScannerSubcomponent.Factory builder);

  /**
   * Has no scope and no modules of its own.
   */
  @Subcomponent
  public interface ActivityBarcodeScannerSubcomponent extends AndroidInjector<ActivityBarcodeScanner> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityBarcodeScanner> {}
  }
}
