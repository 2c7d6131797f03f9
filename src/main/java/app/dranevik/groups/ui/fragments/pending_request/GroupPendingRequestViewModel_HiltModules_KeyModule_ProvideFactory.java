/*
 * Dagger factory that returns the GroupPendingRequestViewModel key string from KeyModule. create()
 * hands out one shared instance, and get() delegates to the static provide().
 */
package app.dranevik.groups.ui.fragments.pending_request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupPendingRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupPendingRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so the same holder instance is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide() ever returns
    // null, rather than letting null reach the key set.
    return Preconditions.checkNotNullFromProvides(GroupPendingRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: JVM class initialization creates INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final GroupPendingRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupPendingRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
