/*
 * Hands KeyModule's class-name string to Dagger through a stateless factory, so a single shared
 * instance serves every request.
 */
package app.dranevik.profile.ui.fragments.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PendingRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PendingRequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(PendingRequestsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE lazily and thread-safely on create's first call.
   */
  private static final class InstanceHolder {
    private static final PendingRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
