/*
 * Builds AccountGetUsersPagingSource instances. Each one combines a search text and group id given
 * at the call with a use case drawn from a Provider.
 */
package app.dranevik.feature.profile.usecase.paging;

import app.dranevik.feature.profile.usecase.AccountGetUsersUseCase;

import javax.inject.Provider;

public final class AccountGetUsersPagingSource_Factory {
  private final Provider<AccountGetUsersUseCase> useCaseProvider;

  public AccountGetUsersPagingSource_Factory(Provider<AccountGetUsersUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public AccountGetUsersPagingSource get(String searchText, Long groupId) {
    // The provider is asked again on every get, so whether sources share one use case depends on
    // the provider's scope.
    return newInstance(searchText, groupId, useCaseProvider.get());
  }

  public static AccountGetUsersPagingSource_Factory create(Provider<AccountGetUsersUseCase> useCaseProvider) {
    return new AccountGetUsersPagingSource_Factory(useCaseProvider);
  }

  /**
   * groupId stays a boxed Long and is passed through unchanged. Arguments follow the constructor
   * order: searchText, groupId, use case.
   */
  public static AccountGetUsersPagingSource newInstance(String searchText, Long groupId, AccountGetUsersUseCase useCase) {
    return new AccountGetUsersPagingSource(searchText, groupId, useCase);
  }
}
