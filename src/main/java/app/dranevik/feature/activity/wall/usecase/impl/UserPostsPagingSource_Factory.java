/*
 * Builds a UserPostsPagingSource from an accountId known only at runtime and an AllPostsUseCase
 * taken from the provider on each get call.
 */
package app.dranevik.feature.activity.wall.usecase.impl;

import app.dranevik.feature.activity.wall.usecase.AllPostsUseCase;

import javax.inject.Provider;

public final class UserPostsPagingSource_Factory {
  private final Provider<AllPostsUseCase> useCaseProvider;

  public UserPostsPagingSource_Factory(Provider<AllPostsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public UserPostsPagingSource get(long accountId) {
    // The provider is read on every call, so the use case's own scope decides whether sources
    // share one instance.
    return newInstance(accountId, useCaseProvider.get());
  }

  public static UserPostsPagingSource_Factory create(
      Provider<AllPostsUseCase> useCaseProvider) {
    return new UserPostsPagingSource_Factory(useCaseProvider);
  }

  public static UserPostsPagingSource newInstance(long accountId, AllPostsUseCase useCase) {
    return new UserPostsPagingSource(accountId, useCase);
  }
}
