/*
 * Adapts PortalPagingSource_Factory to the PortalPagingSource.Factory interface, so callers pass
 * only the search phrase and filter while the use case is resolved behind them.
 */
package app.dranevik.portal.usecase.paging;

import app.dranevik.core.status.Filter;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PortalPagingSource_Factory_Impl implements PortalPagingSource.Factory {
  private final PortalPagingSource_Factory delegateFactory;

  PortalPagingSource_Factory_Impl(PortalPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PortalPagingSource create(String searchPhrase, Filter filterType) {
    return delegateFactory.get(searchPhrase, filterType);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the returned Provider hands back that same object
   * on every get.
   */
  public static Provider<PortalPagingSource.Factory> create(
      PortalPagingSource_Factory delegateFactory) {
    return InstanceFactory.create(new PortalPagingSource_Factory_Impl(delegateFactory));
  }
}
