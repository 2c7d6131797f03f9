/*
 * Implements UserPostsPagingSource.Factory by forwarding create(accountId) to
 * UserPostsPagingSource_Factory.get.
 */
package app.dranevik.feature.activity.wall.usecase.impl;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserPostsPagingSource_Factory_Impl implements UserPostsPagingSource.Factory {
  private final UserPostsPagingSource_Factory delegateFactory;

  UserPostsPagingSource_Factory_Impl(UserPostsPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserPostsPagingSource create(long accountId) {
    return delegateFactory.get(accountId);
  }

  public static Provider<UserPostsPagingSource.Factory> create(
      UserPostsPagingSource_Factory delegateFactory) {
    // InstanceFactory wraps a single Impl, so every injection of the Factory receives that same
    // object.
    return InstanceFactory.create(new UserPostsPagingSource_Factory_Impl(delegateFactory));
  }
}
