/*
 * Registers ReactionsDetailViewModel with Hilt. BindsModule puts the view model into Hilt's view
 * model map under its fully qualified class name, and KeyModule adds that same name to the key
 * set.
 */
package app.dranevik.chats.ui.dialogs.reactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReactionsDetailViewModel_HiltModules {
  private ReactionsDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.chats.ui.dialogs.reactions.ReactionsDetailViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ReactionsDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {

      return "app.dranevik.chats.ui.dialogs.reactions.ReactionsDetailViewModel";
    }
  }
}
