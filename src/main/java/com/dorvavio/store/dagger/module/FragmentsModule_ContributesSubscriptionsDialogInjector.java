/*
 * Wires CDialogSubscriptions into member injection: the dialog class is the map key and a factory
 * for its own IFragmentScope subcomponent is the value, so a lookup by the dialog's class yields a
 * fresh subcomponent that injects it.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.dialog.CDialogSubscriptions;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesSubscriptionsDialogInjector.CDialogSubscriptionsSubcomponent.class)
public abstract class FragmentsModule_ContributesSubscriptionsDialogInjector {
    /**
     * Together with abstract, the private constructor stops any instance or subclass; Dagger reads
     * only the annotations.
     */
    private FragmentsModule_ContributesSubscriptionsDialogInjector() {
    }

    @Binds
    @ClassKey(CDialogSubscriptions.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CDialogSubscriptionsSubcomponent.Factory builder);

    @IFragmentScope
    @dagger.Subcomponent
    public interface CDialogSubscriptionsSubcomponent extends AndroidInjector<CDialogSubscriptions> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CDialogSubscriptions> {
        }
    }
}
