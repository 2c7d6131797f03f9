/*
 * Registers HashTagSearchViewModel with Hilt's view model lookup through two Dagger modules keyed
 * by the same string, the class's fully qualified name.
 */
package app.dranevik.media_center.ui.hash_tag;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HashTagSearchViewModel_HiltModules {
  private HashTagSearchViewModel_HiltModules() {
  }

  /**
   * Adds the key to the HiltViewModelMap.KeySet string set. The string must stay identical to the
   * BindsModule map key, because the two together tie this name to the bound view model.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.media_center.ui.hash_tag.HashTagSearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.media_center.ui.hash_tag.HashTagSearchViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(HashTagSearchViewModel vm);
  }
}
