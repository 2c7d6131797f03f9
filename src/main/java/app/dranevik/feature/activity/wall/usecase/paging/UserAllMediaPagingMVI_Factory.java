/*
 * Builds UserAllMediaPagingMVI objects that need an account id from the caller as well as an
 * injected AllMediaUseCase, so it exposes get(long) instead of implementing Dagger's no-argument
 * Factory.
 */
package app.dranevik.feature.activity.wall.usecase.paging;

import app.dranevik.feature.activity.wall.usecase.AllMediaUseCase;

import javax.inject.Provider;

public final class UserAllMediaPagingMVI_Factory {
  private final Provider<AllMediaUseCase> useCaseProvider;

  public UserAllMediaPagingMVI_Factory(Provider<AllMediaUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public UserAllMediaPagingMVI get(long accountId) {
    // The account id is passed straight through, while the use case is fetched from the provider
    // again on each call.
    return newInstance(accountId, useCaseProvider.get());
  }

  public static UserAllMediaPagingMVI_Factory create(Provider<AllMediaUseCase> useCaseProvider) {
    return new UserAllMediaPagingMVI_Factory(useCaseProvider);
  }

  public static UserAllMediaPagingMVI newInstance(long accountId, AllMediaUseCase useCase) {
    return new UserAllMediaPagingMVI(accountId, useCase);
  }
}
