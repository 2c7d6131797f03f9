/*
 * Registers PlayerPreviewViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the instance into a string-keyed ViewModel map, and KeyModule adds the same
 * string to a key set. The two strings must stay identical so that a lookup by key finds this
 * binding.
 */
package app.dranevik.media_center.ui.player_preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerPreviewViewModel_HiltModules {
  private PlayerPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.media_center.ui.player_preview.PlayerPreviewViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PlayerPreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.media_center.ui.player_preview.PlayerPreviewViewModel";
    }
  }
}
