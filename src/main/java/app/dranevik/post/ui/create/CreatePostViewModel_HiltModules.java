/*
 * Registers CreatePostViewModel with Hilt's view model lookup: KeyModule adds the class name to
 * the HiltViewModelMap key set, and BindsModule puts the view model into the ViewModel map under
 * the same string key.
 */
package app.dranevik.post.ui.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatePostViewModel_HiltModules {
  private CreatePostViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the StringKey in BindsModule must match exactly; otherwise the key set
      // names an entry the map does not contain.
      return "app.dranevik.post.ui.create.CreatePostViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.post.ui.create.CreatePostViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(CreatePostViewModel vm);
  }
}
