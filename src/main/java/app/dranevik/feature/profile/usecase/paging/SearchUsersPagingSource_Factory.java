/*
 * Builds SearchUsersPagingSource instances from a per-call search text and chat flag, plus a
 * SearchAccountUseCase drawn from its provider.
 */
package app.dranevik.feature.profile.usecase.paging;

import app.dranevik.feature.profile.usecase.SearchAccountUseCase;

import javax.inject.Provider;

public final class SearchUsersPagingSource_Factory {
  private final Provider<SearchAccountUseCase> useCaseProvider;

  public SearchUsersPagingSource_Factory(Provider<SearchAccountUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public SearchUsersPagingSource get(String searchText, boolean isChat) {
    // isChat is a primitive boolean here, so no null can reach the source. A new source is built
    // on every call.
    return newInstance(searchText, isChat, useCaseProvider.get());
  }

  public static SearchUsersPagingSource_Factory create(Provider<SearchAccountUseCase> useCaseProvider) {
    return new SearchUsersPagingSource_Factory(useCaseProvider);
  }

  public static SearchUsersPagingSource newInstance(String searchText, boolean isChat, SearchAccountUseCase useCase) {
    return new SearchUsersPagingSource(searchText, isChat, useCase);
  }
}
