/*
 * Builds HighlightStatsPagingSource objects from a per-call account id and a HighlightStatsUseCase
 * drawn from its provider.
 */
package app.dranevik.feature.profile.usecase.paging;

import app.dranevik.feature.profile.usecase.HighlightStatsUseCase;

import javax.inject.Provider;

public final class HighlightStatsPagingSource_Factory {
  private final Provider<HighlightStatsUseCase> useCaseProvider;

  public HighlightStatsPagingSource_Factory(Provider<HighlightStatsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public HighlightStatsPagingSource get(long accountId) {
    // A fresh use case lookup and a new source on each call keep sources separate after each
    // invalidation.
    return newInstance(accountId, useCaseProvider.get());
  }

  public static HighlightStatsPagingSource_Factory create(Provider<HighlightStatsUseCase> useCaseProvider) {
    return new HighlightStatsPagingSource_Factory(useCaseProvider);
  }

  public static HighlightStatsPagingSource newInstance(long accountId, HighlightStatsUseCase useCase) {
    return new HighlightStatsPagingSource(accountId, useCase);
  }
}
