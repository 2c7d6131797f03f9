/*
 * Registers GroupDetailsViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a map under the class's fully qualified name, and KeyModule adds that same name to a key
 * set.
 */
package app.dranevik.groups.ui.fragments.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupDetailsViewModel_HiltModules {
  private GroupDetailsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The string key repeats the text that KeyModule returns, and the two entries are matched by
     * that text, so moving or renaming the class means updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.groups.ui.fragments.details.GroupDetailsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GroupDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.groups.ui.fragments.details.GroupDetailsViewModel";
    }
  }
}
