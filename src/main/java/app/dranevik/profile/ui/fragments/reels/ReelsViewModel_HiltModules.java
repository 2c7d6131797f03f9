/*
 * Registers ReelsViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts the
 * ViewModel into a map keyed by a string, and KeyModule adds the same string to a key set. Both
 * string literals are the class's fully qualified name and are kept identical.
 */
package app.dranevik.profile.ui.fragments.reels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReelsViewModel_HiltModules {
  /**
   * Only holds the two nested modules and is never instantiated.
   */
  private ReelsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.profile.ui.fragments.reels.ReelsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ReelsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.profile.ui.fragments.reels.ReelsViewModel";
    }
  }
}
