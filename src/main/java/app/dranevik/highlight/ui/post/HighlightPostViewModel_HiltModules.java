/*
 * Registers HighlightPostViewModel with Hilt's view model lookup through two modules. KeyModule
 * adds the class's full name to the key set, and BindsModule puts the instance into the view model
 * map under the same string. Both literals name one entry, so they must match each other and the
 * fully qualified class name.
 */
package app.dranevik.highlight.ui.post;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HighlightPostViewModel_HiltModules {
  private HighlightPostViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.highlight.ui.post.HighlightPostViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.highlight.ui.post.HighlightPostViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(HighlightPostViewModel vm);
  }
}
