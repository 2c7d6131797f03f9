/*
 * Exposes UserAllMediaPagingSource_Factory through the UserAllMediaPagingSource.Factory interface
 * by forwarding create(accountId) to the delegate's get(accountId).
 */
package app.dranevik.feature.activity.wall.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserAllMediaPagingSource_Factory_Impl implements UserAllMediaPagingSource.Factory {
  private final UserAllMediaPagingSource_Factory delegateFactory;

  UserAllMediaPagingSource_Factory_Impl(UserAllMediaPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserAllMediaPagingSource create(long accountId) {
    return delegateFactory.get(accountId);
  }

  public static Provider<UserAllMediaPagingSource.Factory> create(
      UserAllMediaPagingSource_Factory delegateFactory) {
    return InstanceFactory.create(new UserAllMediaPagingSource_Factory_Impl(delegateFactory));
  }
}
