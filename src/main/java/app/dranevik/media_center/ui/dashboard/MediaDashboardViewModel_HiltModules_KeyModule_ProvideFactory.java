package app.dranevik.media_center.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MediaDashboardViewModel key string through a Factory. get() and the static
 * provide() both return KeyModule.provide() after a non-null check, and create() returns one
 * shared instance.
 */
public final class MediaDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MediaDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, so the single factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MediaDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
