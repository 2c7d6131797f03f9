/*
 * Hooks InterestsViewModel into Hilt's ViewModel lookup with two Dagger modules keyed by the view
 * model's fully qualified class name. BindsModule places the instance in a map under that key, and
 * KeyModule contributes the same key to a set.
 */
package app.dranevik.dashboard.ui.fragments.interests;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InterestsViewModel_HiltModules {
  private InterestsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no body of its own; Dagger uses the existing InterestsViewModel binding as the map
     * value. The StringKey must match KeyModule's returned string.
     */
    @Binds
    @IntoMap
    @StringKey(value = "app.dranevik.dashboard.ui.fragments.interests.InterestsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(InterestsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.dashboard.ui.fragments.interests.InterestsViewModel";
    }
  }
}
