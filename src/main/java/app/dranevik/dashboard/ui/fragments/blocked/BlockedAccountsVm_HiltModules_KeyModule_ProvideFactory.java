/*
 * Exposes KeyModule's BlockedAccountsVm key string as a Factory, sharing one instance held by a
 * lazily loaded holder class.
 */
package app.dranevik.dashboard.ui.fragments.blocked;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlockedAccountsVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlockedAccountsVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide() would throw NullPointerException here; the literal it returns keeps
    // this from triggering.
    return Preconditions.checkNotNullFromProvides(BlockedAccountsVm_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BlockedAccountsVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockedAccountsVm_HiltModules_KeyModule_ProvideFactory();
  }
}
