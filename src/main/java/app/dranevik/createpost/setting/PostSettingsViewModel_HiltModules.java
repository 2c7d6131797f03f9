/*
 * Holds the two Dagger modules that register PostSettingsViewModel with Hilt's ViewModel lookup.
 * BindsModule puts the ViewModel into a map under its fully qualified class name, and KeyModule
 * adds that same name to a key set. The two strings must match for the lookup to pair them. The
 * outer class and both modules have private constructors, so none of them is instantiated.
 */
package app.dranevik.createpost.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostSettingsViewModel_HiltModules {
  private PostSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.createpost.setting.PostSettingsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PostSettingsViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.createpost.setting.PostSettingsViewModel";
    }
  }
}
