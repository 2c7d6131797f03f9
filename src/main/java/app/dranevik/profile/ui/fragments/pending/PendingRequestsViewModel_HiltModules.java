/*
 * Registers PendingRequestsViewModel for Hilt's view-model lookup. BindsModule puts the instance
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to a key
 * set.
 */
package app.dranevik.profile.ui.fragments.pending;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PendingRequestsViewModel_HiltModules {
  private PendingRequestsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.profile.ui.fragments.pending.PendingRequestsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PendingRequestsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character, so the key set and
      // the map entry refer to the same view model.
      return "app.dranevik.profile.ui.fragments.pending.PendingRequestsViewModel";
    }
  }
}
