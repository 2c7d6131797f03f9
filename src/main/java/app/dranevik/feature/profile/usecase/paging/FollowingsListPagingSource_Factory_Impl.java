/*
 * Implements FollowingsListPagingSource.Factory by passing create, with its account id and query,
 * on to FollowingsListPagingSource_Factory.get.
 */
package app.dranevik.feature.profile.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FollowingsListPagingSource_Factory_Impl implements FollowingsListPagingSource.Factory {
  private final FollowingsListPagingSource_Factory delegateFactory;

  FollowingsListPagingSource_Factory_Impl(FollowingsListPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FollowingsListPagingSource create(long accountId, String query) {
    return delegateFactory.get(accountId, query);
  }

  public static Provider<FollowingsListPagingSource.Factory> create(FollowingsListPagingSource_Factory delegateFactory) {
    // InstanceFactory wraps the Impl in a Provider that returns this same object, so only the
    // sources are new on each create.
    return InstanceFactory.create(new FollowingsListPagingSource_Factory_Impl(delegateFactory));
  }
}
