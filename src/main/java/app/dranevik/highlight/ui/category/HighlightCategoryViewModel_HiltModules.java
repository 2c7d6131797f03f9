/*
 * Registers HighlightCategoryViewModel with Hilt's view model machinery. The view model is bound
 * into a string-keyed map, and the same key is added to a key set. Both strings must equal the
 * view model's fully qualified class name.
 */
package app.dranevik.highlight.ui.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HighlightCategoryViewModel_HiltModules {
  private HighlightCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the HiltViewModelMap multibinding under its class-name key.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.highlight.ui.category.HighlightCategoryViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(HighlightCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the matching class-name key to the HiltViewModelMap key set.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.highlight.ui.category.HighlightCategoryViewModel";
    }
  }
}
