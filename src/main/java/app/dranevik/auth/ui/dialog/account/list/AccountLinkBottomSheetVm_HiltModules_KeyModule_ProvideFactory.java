/*
 * Serves the AccountLinkBottomSheetVm key string as a Dagger Factory by delegating to
 * KeyModule.provide, with checkNotNullFromProvides rejecting a null result.
 */
package app.dranevik.auth.ui.dialog.account.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountLinkBottomSheetVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountLinkBottomSheetVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountLinkBottomSheetVm_HiltModules.KeyModule.provide());
  }

  /**
   * The shared factory is created only when create first touches this holder, and because the JVM
   * initialises a class once, every create call returns the same instance.
   */
  private static final class InstanceHolder {
    private static final AccountLinkBottomSheetVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountLinkBottomSheetVm_HiltModules_KeyModule_ProvideFactory();
  }
}
