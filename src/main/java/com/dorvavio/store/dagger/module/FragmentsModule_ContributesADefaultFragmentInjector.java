/*
 * Makes AFragmentDefault injectable through dagger.android by adding its subcomponent factory to
 * the class-keyed injector map. The dispatching injector finds the factory by the fragment's
 * class, creates a subcomponent and injects the fragment.
 */
package com.dorvavio.store.dagger.module;

import com.talvilin.di.IFragmentScope;
import com.talvilin.fragments.AFragmentDefault;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentsModule_ContributesADefaultFragmentInjector.AFragmentDefaultSubcomponent.class
)
public abstract class FragmentsModule_ContributesADefaultFragmentInjector {
  /**
   * With a private constructor and only an abstract binding method, Dagger reads this class for
   * its annotations and never creates an instance of it.
   */
  private FragmentsModule_ContributesADefaultFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AFragmentDefault.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AFragmentDefaultSubcomponent.Factory builder);

  @IFragmentScope
  @Subcomponent
  public interface AFragmentDefaultSubcomponent extends AndroidInjector<AFragmentDefault> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AFragmentDefault> {}
  }
}
