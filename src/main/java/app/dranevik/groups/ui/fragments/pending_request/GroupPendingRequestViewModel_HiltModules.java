/*
 * Registers GroupPendingRequestViewModel with Hilt's view model machinery. One module binds the
 * instance into a string-keyed map, and the other adds the same key to a key set. Both strings
 * must match the view model's fully qualified class name for lookup to succeed.
 */
package app.dranevik.groups.ui.fragments.pending_request;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupPendingRequestViewModel_HiltModules {
  private GroupPendingRequestViewModel_HiltModules() {
  }

  /**
   * Puts the view model into the HiltViewModelMap multibinding under its class-name key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.groups.ui.fragments.pending_request.GroupPendingRequestViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(GroupPendingRequestViewModel vm);
  }

  /**
   * Adds the class-name key to the HiltViewModelMap key set, which is kept apart from the map
   * itself.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.groups.ui.fragments.pending_request.GroupPendingRequestViewModel";
    }
  }
}
