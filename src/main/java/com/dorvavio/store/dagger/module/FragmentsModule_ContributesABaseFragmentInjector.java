/*
 * Registers AFragmentBase for dagger.android injection by binding its subcomponent factory into a
 * map keyed by the AFragmentBase class. Each injection request for that class creates a new
 * subcomponent, which fills the fragment's injected members.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.AFragmentBase;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentsModule_ContributesABaseFragmentInjector.AFragmentBaseSubcomponent.class
)
public abstract class FragmentsModule_ContributesABaseFragmentInjector {
  private FragmentsModule_ContributesABaseFragmentInjector() {}

  /**
   * The lookup uses the instance's exact runtime class, so subclasses of AFragmentBase need their
   * own map entries.
   */
  @Binds
  @IntoMap
  @ClassKey(AFragmentBase.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AFragmentBaseSubcomponent.Factory builder);

  @IFragmentScope
  @Subcomponent
  public interface AFragmentBaseSubcomponent extends AndroidInjector<AFragmentBase> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AFragmentBase> {}
  }
}
