/*
 * Registers BadgeDetailPostViewModel in two halves: BindsModule puts the ViewModel into a
 * string-keyed ViewModel map, and KeyModule adds the same key string to a string set.
 */
package app.dranevik.dashboard.ui.fragments.badgedetailpost;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BadgeDetailPostViewModel_HiltModules {
  private BadgeDetailPostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.dashboard.ui.fragments.badgedetailpost.BadgeDetailPostViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BadgeDetailPostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the @StringKey on binds above; the two literals tie the set entry to the map
      // entry, so change them together.
      return "app.dranevik.dashboard.ui.fragments.badgedetailpost.BadgeDetailPostViewModel";
    }
  }
}
