/*
 * Supplies GroupModelMapper objects, which take no dependencies; each get returns a new mapper.
 */
package app.dranevik.feature.groups.usecase.mapper;

import dagger.internal.Factory;

public final class GroupModelMapper_Factory implements Factory<GroupModelMapper> {
  @Override
  public GroupModelMapper get() {
    return newInstance();
  }

  public static GroupModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupModelMapper newInstance() {
    return new GroupModelMapper();
  }

  /**
   * The shared factory is created once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final GroupModelMapper_Factory INSTANCE = new GroupModelMapper_Factory();
  }
}
