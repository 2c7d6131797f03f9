/*
 * Registers GroupInfoViewModel for Hilt's view model lookup in two parts that must agree on one
 * string. KeyModule adds the fully qualified class name to the key set, and BindsModule maps that
 * same string to the GroupInfoViewModel binding, typed as ViewModel.
 */
package app.dranevik.groups.ui.fragments.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupInfoViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a namespace for the two modules only.
   */
  private GroupInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.groups.ui.fragments.info.GroupInfoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the value KeyModule.provide returns; otherwise the key set and the
     * map no longer correspond.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.groups.ui.fragments.info.GroupInfoViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GroupInfoViewModel vm);
  }
}
