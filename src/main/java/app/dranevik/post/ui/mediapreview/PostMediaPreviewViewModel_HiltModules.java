/*
 * Registers PostMediaPreviewViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the view model into a map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a key set.
 */
package app.dranevik.post.ui.mediapreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostMediaPreviewViewModel_HiltModules {
  private PostMediaPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the string KeyModule returns must match exactly, or the two
     * registrations will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.post.ui.mediapreview.PostMediaPreviewViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PostMediaPreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.post.ui.mediapreview.PostMediaPreviewViewModel";
    }
  }
}
