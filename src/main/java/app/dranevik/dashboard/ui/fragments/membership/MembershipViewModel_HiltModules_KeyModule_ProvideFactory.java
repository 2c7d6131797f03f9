/*
 * Supplies the membership view model's key string to Dagger. Both get() and the static provide()
 * route through KeyModule.provide with a non-null check. create() always returns the single
 * instance held by InstanceHolder.
 */
package app.dranevik.dashboard.ui.fragments.membership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembershipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MembershipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MembershipViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A nested holder class delays creating the shared instance until create() first touches it,
   * using JVM class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final MembershipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembershipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
