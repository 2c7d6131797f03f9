/*
 * Implements FollowingsPagingSource.Factory by handing create, with its account id and query, to
 * the get method of FollowingsPagingSource_Factory.
 */
package app.dranevik.feature.profile.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FollowingsPagingSource_Factory_Impl implements FollowingsPagingSource.Factory {
  private final FollowingsPagingSource_Factory delegateFactory;

  FollowingsPagingSource_Factory_Impl(FollowingsPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FollowingsPagingSource create(long accountId, String query) {
    return delegateFactory.get(accountId, query);
  }

  public static Provider<FollowingsPagingSource.Factory> create(FollowingsPagingSource_Factory delegateFactory) {
    // InstanceFactory turns the Impl into a Provider that always yields this one object.
    return InstanceFactory.create(new FollowingsPagingSource_Factory_Impl(delegateFactory));
  }
}
