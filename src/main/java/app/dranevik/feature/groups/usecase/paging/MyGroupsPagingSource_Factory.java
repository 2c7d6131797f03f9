/*
 * Produces MyGroupsPagingSource objects from a GroupUseCase.MyGroups provider. get() reads the
 * provider and hands the use case to newInstance, which calls the constructor.
 */
package app.dranevik.feature.groups.usecase.paging;

import app.dranevik.feature.groups.usecase.GroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGroupsPagingSource_Factory implements Factory<MyGroupsPagingSource> {
  private final Provider<GroupUseCase.MyGroups> myGroupsUseCaseProvider;

  public MyGroupsPagingSource_Factory(
      Provider<GroupUseCase.MyGroups> myGroupsUseCaseProvider) {
    this.myGroupsUseCaseProvider = myGroupsUseCaseProvider;
  }

  @Override
  public MyGroupsPagingSource get() {
    // The use case is fetched on each get() call rather than at construction, so a factory can
    // exist before its provider is able to supply a value.
    return newInstance(myGroupsUseCaseProvider.get());
  }

  public static MyGroupsPagingSource_Factory create(
      Provider<GroupUseCase.MyGroups> myGroupsUseCaseProvider) {
    return new MyGroupsPagingSource_Factory(myGroupsUseCaseProvider);
  }

  public static MyGroupsPagingSource newInstance(GroupUseCase.MyGroups myGroupsUseCase) {
    return new MyGroupsPagingSource(myGroupsUseCase);
  }
}
