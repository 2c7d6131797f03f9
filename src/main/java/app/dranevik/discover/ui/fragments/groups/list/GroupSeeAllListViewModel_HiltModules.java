/*
 * Registers GroupSeeAllListViewModel for Hilt's view-model lookup. BindsModule adds the class to a
 * map keyed by its fully qualified name, and KeyModule adds that same name to a key set.
 */
package app.dranevik.discover.ui.fragments.groups.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupSeeAllListViewModel_HiltModules {
  private GroupSeeAllListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide(), so that the key set and the
     * map both refer to this binding.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.discover.ui.fragments.groups.list.GroupSeeAllListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GroupSeeAllListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.discover.ui.fragments.groups.list.GroupSeeAllListViewModel";
    }
  }
}
