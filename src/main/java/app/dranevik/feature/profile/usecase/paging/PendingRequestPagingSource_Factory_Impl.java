/*
 * Implements PendingRequestPagingSource.Factory by passing create, with the same account id and
 * search text, straight to PendingRequestPagingSource_Factory.get.
 */
package app.dranevik.feature.profile.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PendingRequestPagingSource_Factory_Impl implements PendingRequestPagingSource.Factory {
  private final PendingRequestPagingSource_Factory delegateFactory;

  PendingRequestPagingSource_Factory_Impl(PendingRequestPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PendingRequestPagingSource create(long accountId, String searchText) {
    return delegateFactory.get(accountId, searchText);
  }

  public static Provider<PendingRequestPagingSource.Factory> create(PendingRequestPagingSource_Factory delegateFactory) {
    // InstanceFactory exposes the Impl as a Provider that returns this one object instead of
    // building new factories.
    return InstanceFactory.create(new PendingRequestPagingSource_Factory_Impl(delegateFactory));
  }
}
