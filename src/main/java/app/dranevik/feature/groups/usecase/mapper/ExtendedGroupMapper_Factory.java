/*
 * Supplies ExtendedGroupMapper objects without dependencies. The factory is one shared instance,
 * but every get makes a fresh mapper.
 */
package app.dranevik.feature.groups.usecase.mapper;

import dagger.internal.Factory;

public final class ExtendedGroupMapper_Factory implements Factory<ExtendedGroupMapper> {
  @Override
  public ExtendedGroupMapper get() {
    return newInstance();
  }

  public static ExtendedGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtendedGroupMapper newInstance() {
    return new ExtendedGroupMapper();
  }

  /**
   * Class initialization creates the shared factory once, on the first use of create.
   */
  private static final class InstanceHolder {
    private static final ExtendedGroupMapper_Factory INSTANCE = new ExtendedGroupMapper_Factory();
  }
}
