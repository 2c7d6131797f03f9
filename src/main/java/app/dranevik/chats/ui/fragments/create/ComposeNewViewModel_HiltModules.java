/*
 * Registers ComposeNewViewModel with Hilt's view model lookup. BindsModule places the instance in
 * a map keyed by the class's full name, and KeyModule contributes that same name to a key set. The
 * StringKey value and the string returned by provide must stay identical so that the set entry
 * matches the map key.
 */
package app.dranevik.chats.ui.fragments.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ComposeNewViewModel_HiltModules {
  private ComposeNewViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.chats.ui.fragments.create.ComposeNewViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ComposeNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.chats.ui.fragments.create.ComposeNewViewModel";
    }
  }
}
