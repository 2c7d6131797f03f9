/*
 * Hands out the InviteMembersViewModel key string via a single factory instance. get and provide
 * both forward to KeyModule.provide, and checkNotNullFromProvides fails on a null return instead
 * of passing null into the graph.
 */
package app.dranevik.groups.ui.fragments.invite_members;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteMembersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily when create first reads the holder, and class initialization
   * guarantees a single instance.
   */
  private static final class InstanceHolder {
    private static final InviteMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteMembersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
