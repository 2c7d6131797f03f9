/*
 * Registers NotificationViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule enters the instance into the map annotated HiltViewModelMap with that string
 * as key, and KeyModule adds the same string to the KeySet. The two literals must stay identical
 * so that the key set and the map agree.
 */
package app.dranevik.notification.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.dranevik.notification.ui.notification.NotificationViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "app.dranevik.notification.ui.notification.NotificationViewModel";
    }
  }
}
