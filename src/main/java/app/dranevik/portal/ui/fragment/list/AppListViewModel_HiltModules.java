/*
 * Registers AppListViewModel with Hilt's view-model lookup through two nested modules keyed by the
 * same class-name string. BindsModule puts the view model into the HiltViewModelMap under that
 * key. KeyModule adds the same string to the key set. Renaming the class means changing both
 * strings together.
 */
package app.dranevik.portal.ui.fragment.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppListViewModel_HiltModules {
  private AppListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no provider of its own; the map entry resolves to whatever builds
     * AppListViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("app.dranevik.portal.ui.fragment.list.AppListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AppListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to the multibound key set.
     */
    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule, or the key set and the map stop matching.
      return "app.dranevik.portal.ui.fragment.list.AppListViewModel";
    }
  }
}
