/*
 * Registers ChatSelectionVm with Hilt's view model machinery in two parts. BindsModule adds the
 * instance to a ViewModel map under its fully qualified class name. KeyModule adds that same name
 * to a key set. The two strings are identical and must stay identical so that the map entry and
 * the key match.
 */
package app.dranevik.dialog.ui.selection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatSelectionVm_HiltModules {
  private ChatSelectionVm_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.dialog.ui.selection.ChatSelectionVm")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ChatSelectionVm vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.dialog.ui.selection.ChatSelectionVm";
    }
  }
}
