/*
 * Constructs FollowersPagingSource objects from an account id and search text given per call,
 * together with a FollowersUseCase drawn from its provider.
 */
package app.dranevik.feature.profile.usecase.paging;

import app.dranevik.feature.profile.usecase.FollowersUseCase;

import javax.inject.Provider;

public final class FollowersPagingSource_Factory {
  private final Provider<FollowersUseCase> useCaseProvider;

  public FollowersPagingSource_Factory(Provider<FollowersUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public FollowersPagingSource get(long accountId, String searchText) {
    return newInstance(accountId, searchText, useCaseProvider.get());
  }

  public static FollowersPagingSource_Factory create(Provider<FollowersUseCase> useCaseProvider) {
    return new FollowersPagingSource_Factory(useCaseProvider);
  }

  public static FollowersPagingSource newInstance(long accountId, String searchText, FollowersUseCase useCase) {
    // newInstance skips the provider and calls the constructor directly. Its argument order
    // matches the constructor: accountId, searchText, use case.
    return new FollowersPagingSource(accountId, searchText, useCase);
  }
}
