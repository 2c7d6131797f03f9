/*
 * Registers GroupViewModel with Hilt's view model machinery through two modules. BindsModule puts
 * the view model into a string-keyed map, and KeyModule adds the same key to a set of names, so
 * the two strings must stay identical.
 */
package app.dranevik.groups.ui.fragments.group;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that register GroupViewModel under its class name in the view model bindings.
 */
public final class GroupViewModel_HiltModules {
  private GroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name, and it must equal the string that
     * KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.groups.ui.fragments.group.GroupViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.groups.ui.fragments.group.GroupViewModel";
    }
  }
}
