/*
 * Creates PendingRequestPagingSource objects by combining a per-call account id and search text
 * with a GetPendingFollowersUseCase from its provider.
 */
package app.dranevik.feature.profile.usecase.paging;

import app.dranevik.feature.profile.usecase.GetPendingFollowersUseCase;

import javax.inject.Provider;

public final class PendingRequestPagingSource_Factory {
  private final Provider<GetPendingFollowersUseCase> useCaseProvider;

  public PendingRequestPagingSource_Factory(Provider<GetPendingFollowersUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public PendingRequestPagingSource get(long accountId, String searchText) {
    // The use case comes from the provider at each call, so this factory does not cache it.
    return newInstance(accountId, searchText, useCaseProvider.get());
  }

  public static PendingRequestPagingSource_Factory create(Provider<GetPendingFollowersUseCase> useCaseProvider) {
    return new PendingRequestPagingSource_Factory(useCaseProvider);
  }

  public static PendingRequestPagingSource newInstance(long accountId, String searchText, GetPendingFollowersUseCase useCase) {
    // Arguments follow the constructor order: accountId, searchText, use case. This order differs
    // from GetPendingFollowersUseCase.invoke, which takes limit and page first.
    return new PendingRequestPagingSource(accountId, searchText, useCase);
  }
}
