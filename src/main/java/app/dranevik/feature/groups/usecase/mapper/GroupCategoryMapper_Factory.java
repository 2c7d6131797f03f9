/*
 * Creates GroupCategoryMapper objects, each built around a GroupSubCategoryMapper obtained from a
 * Provider when get is called. newInstance instead takes a sub-category mapper that is already
 * built.
 */
package app.dranevik.feature.groups.usecase.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupCategoryMapper_Factory implements Factory<GroupCategoryMapper> {
  private final Provider<GroupSubCategoryMapper> subCategoryMapperProvider;

  public GroupCategoryMapper_Factory(Provider<GroupSubCategoryMapper> subCategoryMapperProvider) {
    this.subCategoryMapperProvider = subCategoryMapperProvider;
  }

  @Override
  public GroupCategoryMapper get() {
    // The provider is asked again on each call, so a category mapper receives a separate
    // sub-category mapper unless that binding is scoped.
    return newInstance(subCategoryMapperProvider.get());
  }

  public static GroupCategoryMapper_Factory create(
      Provider<GroupSubCategoryMapper> subCategoryMapperProvider) {
    return new GroupCategoryMapper_Factory(subCategoryMapperProvider);
  }

  public static GroupCategoryMapper newInstance(GroupSubCategoryMapper subCategoryMapper) {
    return new GroupCategoryMapper(subCategoryMapper);
  }
}
