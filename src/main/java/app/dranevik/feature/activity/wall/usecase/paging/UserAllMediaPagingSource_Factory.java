/*
 * Builds UserAllMediaPagingSource objects from an account id given at runtime and an
 * AllMediaUseCase drawn from a provider; because of the extra id it offers get(long) rather than
 * implementing Dagger's no-argument Factory.
 */
package app.dranevik.feature.activity.wall.usecase.paging;

import app.dranevik.feature.activity.wall.usecase.AllMediaUseCase;

import javax.inject.Provider;

public final class UserAllMediaPagingSource_Factory {
  private final Provider<AllMediaUseCase> useCaseProvider;

  public UserAllMediaPagingSource_Factory(Provider<AllMediaUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public UserAllMediaPagingSource get(long accountId) {
    // Each call makes a new paging source bound to the given account id.
    return newInstance(accountId, useCaseProvider.get());
  }

  public static UserAllMediaPagingSource_Factory create(
      Provider<AllMediaUseCase> useCaseProvider) {
    return new UserAllMediaPagingSource_Factory(useCaseProvider);
  }

  public static UserAllMediaPagingSource newInstance(long accountId, AllMediaUseCase useCase) {
    return new UserAllMediaPagingSource(accountId, useCase);
  }
}
