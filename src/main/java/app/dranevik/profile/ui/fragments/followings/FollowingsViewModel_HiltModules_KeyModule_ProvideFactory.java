/*
 * Supplies the FollowingsViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide and shares one stateless factory object.
 */
package app.dranevik.profile.ui.fragments.followings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(FollowingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FollowingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
