/*
 * Registers MainListViewModel with Hilt's view model lookup. KeyModule adds the class name to the
 * key set, and BindsModule maps that same name to the view model, typed as ViewModel.
 */
package app.dranevik.chats.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainListViewModel_HiltModules {
  private MainListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey in BindsModule, because Hilt pairs the set entry with
      // the map entry by this exact text.
      return "app.dranevik.chats.ui.main.MainListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.chats.ui.main.MainListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(MainListViewModel vm);
  }
}
