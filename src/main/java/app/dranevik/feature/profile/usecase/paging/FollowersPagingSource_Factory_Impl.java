/*
 * Implements FollowersPagingSource.Factory by forwarding create, with the same two arguments, to
 * FollowersPagingSource_Factory.get.
 */
package app.dranevik.feature.profile.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FollowersPagingSource_Factory_Impl implements FollowersPagingSource.Factory {
  private final FollowersPagingSource_Factory delegateFactory;

  FollowersPagingSource_Factory_Impl(FollowersPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FollowersPagingSource create(long accountId, String searchText) {
    return delegateFactory.get(accountId, searchText);
  }

  public static Provider<FollowersPagingSource.Factory> create(FollowersPagingSource_Factory delegateFactory) {
    // Exposes the Impl as a Provider through InstanceFactory, which returns this single object on
    // every request.
    return InstanceFactory.create(new FollowersPagingSource_Factory_Impl(delegateFactory));
  }
}
