/*
 * Supplies the GroupSeeAllListViewModel key string as a Dagger factory and reuses one lazily
 * created factory instance held in a nested class.
 */
package app.dranevik.discover.ui.fragments.groups.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupSeeAllListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupSeeAllListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide() and throws NullPointerException on a null result, because a
   * provides method is not allowed to return null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupSeeAllListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupSeeAllListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupSeeAllListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
