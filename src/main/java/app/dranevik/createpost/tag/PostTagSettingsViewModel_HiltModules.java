/*
 * Holds the two Dagger modules that register PostTagSettingsViewModel with Hilt's ViewModel
 * lookup. BindsModule puts the ViewModel into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set. Both strings must stay identical for the entry to be
 * found. Private constructors keep the outer class and both modules from being instantiated.
 */
package app.dranevik.createpost.tag;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostTagSettingsViewModel_HiltModules {
  private PostTagSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.createpost.tag.PostTagSettingsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PostTagSettingsViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.createpost.tag.PostTagSettingsViewModel";
    }
  }
}
