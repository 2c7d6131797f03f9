/*
 * Registers ProfileSettingsViewModel with Hilt's ViewModel lookup in two parts. BindsModule places
 * the ViewModel in a map keyed by a string, and KeyModule contributes that same string to a key
 * set. Both literals are the class's fully qualified name and are kept identical.
 */
package app.dranevik.profile.ui.fragments.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileSettingsViewModel_HiltModules {
  /**
   * Only groups the two nested modules and is never instantiated.
   */
  private ProfileSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.profile.ui.fragments.settings.ProfileSettingsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ProfileSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.profile.ui.fragments.settings.ProfileSettingsViewModel";
    }
  }
}
