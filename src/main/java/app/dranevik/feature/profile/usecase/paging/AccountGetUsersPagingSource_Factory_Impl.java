/*
 * Implements AccountGetUsersPagingSource.Factory by forwarding each create call to the get method
 * of AccountGetUsersPagingSource_Factory.
 */
package app.dranevik.feature.profile.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountGetUsersPagingSource_Factory_Impl implements AccountGetUsersPagingSource.Factory {
  private final AccountGetUsersPagingSource_Factory delegateFactory;

  AccountGetUsersPagingSource_Factory_Impl(AccountGetUsersPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountGetUsersPagingSource create(String searchText, Long groupId) {
    return delegateFactory.get(searchText, groupId);
  }

  public static Provider<AccountGetUsersPagingSource.Factory> create(AccountGetUsersPagingSource_Factory delegateFactory) {
    // InstanceFactory hands back this one Impl object on every get. The factory is therefore
    // shared, while each create still builds a fresh paging source.
    return InstanceFactory.create(new AccountGetUsersPagingSource_Factory_Impl(delegateFactory));
  }
}
