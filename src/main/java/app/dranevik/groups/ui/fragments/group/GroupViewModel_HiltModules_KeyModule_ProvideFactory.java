/*
 * Supplies the GroupViewModel key string to Dagger through one shared, stateless factory instance.
 */
package app.dranevik.groups.ui.fragments.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers receive the
    // class-name string only when it is non-null.
    return Preconditions.checkNotNullFromProvides(GroupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
