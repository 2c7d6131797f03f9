/*
 * Registers TokensViewModel for Hilt's view model lookup. BindsModule puts a TokensViewModel into
 * the ViewModel map under its class name, and KeyModule adds that same name to the key set.
 */
package app.dranevik.profile.ui.fragments.tokens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TokensViewModel_HiltModules {
  private TokensViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.profile.ui.fragments.tokens.TokensViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(TokensViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on binds, because the key set and the map entry are paired
      // by this exact string.
      return "app.dranevik.profile.ui.fragments.tokens.TokensViewModel";
    }
  }
}
