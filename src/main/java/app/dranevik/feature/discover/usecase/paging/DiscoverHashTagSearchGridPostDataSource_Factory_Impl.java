/*
 * Adapts DiscoverHashTagSearchGridPostDataSource_Factory to the data source's Factory interface,
 * taking just the query and hub per call.
 */
package app.dranevik.feature.discover.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverHashTagSearchGridPostDataSource_Factory_Impl implements DiscoverHashTagSearchGridPostDataSource.Factory {
  private final DiscoverHashTagSearchGridPostDataSource_Factory delegateFactory;

  DiscoverHashTagSearchGridPostDataSource_Factory_Impl(DiscoverHashTagSearchGridPostDataSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverHashTagSearchGridPostDataSource create(String query, String hub) {
    // Delegates directly; the wrapped factory resolves both use case providers on each call.
    return delegateFactory.get(query, hub);
  }

  public static Provider<DiscoverHashTagSearchGridPostDataSource.Factory> create(
      DiscoverHashTagSearchGridPostDataSource_Factory delegateFactory) {
    // Wraps a single adapter in a provider that always returns it.
    return InstanceFactory.create(new DiscoverHashTagSearchGridPostDataSource_Factory_Impl(delegateFactory));
  }
}
