/*
 * Builds FollowingsListPagingSource instances from an account id and query given per call, plus a
 * FollowUseCaseList drawn from its provider.
 */
package app.dranevik.feature.profile.usecase.paging;

import app.dranevik.feature.profile.usecase.FollowUseCaseList;

import javax.inject.Provider;

public final class FollowingsListPagingSource_Factory {
  private final Provider<FollowUseCaseList> useCaseProvider;

  public FollowingsListPagingSource_Factory(Provider<FollowUseCaseList> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public FollowingsListPagingSource get(long accountId, String query) {
    // Each call asks the provider again and builds a new source, which the paging library needs
    // after every invalidation.
    return newInstance(accountId, query, useCaseProvider.get());
  }

  public static FollowingsListPagingSource_Factory create(Provider<FollowUseCaseList> useCaseProvider) {
    return new FollowingsListPagingSource_Factory(useCaseProvider);
  }

  public static FollowingsListPagingSource newInstance(long accountId, String query, FollowUseCaseList useCase) {
    return new FollowingsListPagingSource(accountId, query, useCase);
  }
}
