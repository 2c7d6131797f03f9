/*
 * Implements HighlightStatsPagingSource.Factory by forwarding create, with the account id, to
 * HighlightStatsPagingSource_Factory.get.
 */
package app.dranevik.feature.profile.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HighlightStatsPagingSource_Factory_Impl implements HighlightStatsPagingSource.Factory {
  private final HighlightStatsPagingSource_Factory delegateFactory;

  HighlightStatsPagingSource_Factory_Impl(HighlightStatsPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HighlightStatsPagingSource create(long accountId) {
    return delegateFactory.get(accountId);
  }

  public static Provider<HighlightStatsPagingSource.Factory> create(HighlightStatsPagingSource_Factory delegateFactory) {
    // The Impl is handed out through InstanceFactory, whose provider returns this same object on
    // every get.
    return InstanceFactory.create(new HighlightStatsPagingSource_Factory_Impl(delegateFactory));
  }
}
