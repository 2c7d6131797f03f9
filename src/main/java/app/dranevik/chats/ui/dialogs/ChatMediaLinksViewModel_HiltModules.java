/*
 * Registers ChatMediaLinksViewModel with Hilt's ViewModel lookup: BindsModule puts it into the
 * HiltViewModelMap keyed by its fully qualified class name, and KeyModule adds that same name to
 * the key set.
 */
package app.dranevik.chats.ui.dialogs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatMediaLinksViewModel_HiltModules {
  private ChatMediaLinksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.chats.ui.dialogs.ChatMediaLinksViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ChatMediaLinksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on binds exactly; a different string would leave the key set and
      // the map entry naming different ViewModels.
      return "app.dranevik.chats.ui.dialogs.ChatMediaLinksViewModel";
    }
  }
}
