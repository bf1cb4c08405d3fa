package com.dorvavio.store.dagger.module;

import com.talvilin.activity.ActivitySelectItem;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributesActivityLoadItemActivityInjector.ActivitySelectItemSubcomponent.class
)
public abstract class ActivitiesModule_ContributesActivityLoadItemActivityInjector {
  private ActivitiesModule_ContributesActivityLoadItemActivityInjector() {}

  /**
   * Keyed on ActivitySelectItem, not on a load-item class; this is the activity that receives
   * injection from this module.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivitySelectItem.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivitySelectItemSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivitySelectItemSubcomponent extends AndroidInjector<ActivitySelectItem> {
    /**
     * create takes the activity instance and binds it into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivitySelectItem> {}
  }
}
