/*
 * Satisfies SellAllFilterChannelsPagingSource.Factory by passing the search string through to
 * SellAllFilterChannelsPagingSource_Factory.get.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SellAllFilterChannelsPagingSource_Factory_Impl implements SellAllFilterChannelsPagingSource.Factory {
  private final SellAllFilterChannelsPagingSource_Factory delegateFactory;

  SellAllFilterChannelsPagingSource_Factory_Impl(
      SellAllFilterChannelsPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SellAllFilterChannelsPagingSource create(String search) {
    return delegateFactory.get(search);
  }

  public static Provider<SellAllFilterChannelsPagingSource.Factory> create(
      SellAllFilterChannelsPagingSource_Factory delegateFactory) {
    // The returned Provider is backed by InstanceFactory and hands out this one adapter on every
    // get, so all its users share the same delegate factory.
    return InstanceFactory.create(new SellAllFilterChannelsPagingSource_Factory_Impl(delegateFactory));
  }
}
