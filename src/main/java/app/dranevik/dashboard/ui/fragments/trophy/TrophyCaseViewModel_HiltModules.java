/*
 * Registers TrophyCaseViewModel for Hilt through two Dagger modules. BindsModule binds the view
 * model into a map under its class name as a string key, and KeyModule contributes the same string
 * to a key set.
 */
package app.dranevik.dashboard.ui.fragments.trophy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrophyCaseViewModel_HiltModules {
  private TrophyCaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(TrophyCaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, so the key set and the map refer to
      // the same view model.
      return "app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseViewModel";
    }
  }
}
