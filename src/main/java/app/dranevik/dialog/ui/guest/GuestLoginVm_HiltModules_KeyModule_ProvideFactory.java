/*
 * Adapts KeyModule.provide to a Factory<String>. get and the static provide both return the
 * GuestLoginVm key after a non-null check. create always returns the one instance held in
 * InstanceHolder, which is created the first time that holder class is used.
 */
package app.dranevik.dialog.ui.guest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestLoginVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuestLoginVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check throws if the module method returns null, instead of handing null onward.
    return Preconditions.checkNotNullFromProvides(GuestLoginVm_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GuestLoginVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestLoginVm_HiltModules_KeyModule_ProvideFactory();
  }
}
