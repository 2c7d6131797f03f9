/*
 * Supplies GroupSubCategoryMapper objects, which have no dependencies; every get constructs a new
 * one.
 */
package app.dranevik.feature.groups.usecase.mapper;

import dagger.internal.Factory;

public final class GroupSubCategoryMapper_Factory implements Factory<GroupSubCategoryMapper> {
  @Override
  public GroupSubCategoryMapper get() {
    return newInstance();
  }

  public static GroupSubCategoryMapper_Factory create() {
    // Returns the same lazily created factory on every call instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static GroupSubCategoryMapper newInstance() {
    return new GroupSubCategoryMapper();
  }

  private static final class InstanceHolder {
    private static final GroupSubCategoryMapper_Factory INSTANCE = new GroupSubCategoryMapper_Factory();
  }
}
