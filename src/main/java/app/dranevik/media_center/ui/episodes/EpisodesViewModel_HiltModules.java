/*
 * Registers EpisodesViewModel with Hilt's view model lookup through two Dagger modules that must
 * agree on one string key, the class's fully qualified name.
 */
package app.dranevik.media_center.ui.episodes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EpisodesViewModel_HiltModules {
  private EpisodesViewModel_HiltModules() {
  }

  /**
   * Contributes the key to the HiltViewModelMap.KeySet string set. This string and the BindsModule
   * map key name the same view model, so changing one without the other breaks the pairing.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.media_center.ui.episodes.EpisodesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.media_center.ui.episodes.EpisodesViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(EpisodesViewModel vm);
  }
}
