/*
 * Creates FollowingsPagingSource instances that pair a per-call account id and query with a
 * FollowingsUseCase drawn from its provider.
 */
package app.dranevik.feature.profile.usecase.paging;

import app.dranevik.feature.profile.usecase.FollowingsUseCase;

import javax.inject.Provider;

public final class FollowingsPagingSource_Factory {
  private final Provider<FollowingsUseCase> useCaseProvider;

  public FollowingsPagingSource_Factory(Provider<FollowingsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public FollowingsPagingSource get(long accountId, String query) {
    // Every call gets the use case from the provider afresh and returns a new source instance.
    return newInstance(accountId, query, useCaseProvider.get());
  }

  public static FollowingsPagingSource_Factory create(Provider<FollowingsUseCase> useCaseProvider) {
    return new FollowingsPagingSource_Factory(useCaseProvider);
  }

  public static FollowingsPagingSource newInstance(long accountId, String query, FollowingsUseCase useCase) {
    return new FollowingsPagingSource(accountId, query, useCase);
  }
}
