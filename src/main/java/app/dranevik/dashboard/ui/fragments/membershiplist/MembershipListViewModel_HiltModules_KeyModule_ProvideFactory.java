/*
 * Supplies the membership list view model's key string to Dagger. get() and the static provide()
 * both call KeyModule.provide and wrap the result in a non-null check. create() returns one shared
 * factory instance instead of allocating per call.
 */
package app.dranevik.dashboard.ui.fragments.membershiplist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembershipListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MembershipListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MembershipListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first create() call, so INSTANCE is built lazily and
   * safely across threads by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final MembershipListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembershipListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
