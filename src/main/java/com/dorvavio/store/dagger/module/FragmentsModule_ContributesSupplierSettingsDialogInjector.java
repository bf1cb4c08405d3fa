/*
 * Declares a subcomponent that injects CDialogSupplierSettings and adds its factory to the
 * injector-factory map under that dialog's class, so the dialog can request member injection by
 * its class.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.dialog.CDialogSupplierSettings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSupplierSettingsDialogInjector.CDialogSupplierSettingsSubcomponent.class)
public abstract class FragmentsModule_ContributesSupplierSettingsDialogInjector {
    private FragmentsModule_ContributesSupplierSettingsDialogInjector() {
    }

    @Binds
    @ClassKey(CDialogSupplierSettings.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CDialogSupplierSettingsSubcomponent.Factory builder);

    @IFragmentScope
    @dagger.Subcomponent
    public interface CDialogSupplierSettingsSubcomponent extends AndroidInjector<CDialogSupplierSettings> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CDialogSupplierSettings> {
        }
    }
}
