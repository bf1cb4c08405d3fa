/*
 * Adds FragmentBaseDualPane to the dagger.android injector map under its own class key. Injecting
 * such a fragment creates a FragmentBaseDualPaneSubcomponent from the bound factory, and that
 * subcomponent supplies the fragment's members.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.FragmentBaseDualPane;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentsModule_ContributesBaseDualPaneFragmentInjector.FragmentBaseDualPaneSubcomponent.class
)
public abstract class FragmentsModule_ContributesBaseDualPaneFragmentInjector {
  private FragmentsModule_ContributesBaseDualPaneFragmentInjector() {}

  /**
   * A second IntoMap entry with the same ClassKey in one component is rejected by Dagger as a
   * duplicate map key, so each fragment class may be contributed only once.
   */
  @Binds
  @IntoMap
  @ClassKey(FragmentBaseDualPane.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentBaseDualPaneSubcomponent.Factory builder);

  @IFragmentScope
  @Subcomponent
  public interface FragmentBaseDualPaneSubcomponent extends AndroidInjector<FragmentBaseDualPane> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FragmentBaseDualPane> {}
  }
}
