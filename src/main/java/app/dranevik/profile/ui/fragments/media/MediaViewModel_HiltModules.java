/*
 * Registers MediaViewModel with Hilt's view-model lookup: one module binds the class into a
 * string-keyed ViewModel map, the other adds the same key string to a key set.
 */
package app.dranevik.profile.ui.fragments.media;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MediaViewModel_HiltModules {
  private MediaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by KeyModule exactly; both are the class's fully
     * qualified name, written as a literal.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.profile.ui.fragments.media.MediaViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MediaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.profile.ui.fragments.media.MediaViewModel";
    }
  }
}
