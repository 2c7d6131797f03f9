/*
 * Lets callers obtain DiscoverSearchGroupDataSource through the
 * DiscoverSearchGroupDataSource.Factory interface with just a query; each create forwards to
 * DiscoverSearchGroupDataSource_Factory.get, which supplies the use case.
 */
package app.dranevik.feature.discover.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverSearchGroupDataSource_Factory_Impl implements DiscoverSearchGroupDataSource.Factory {
  private final DiscoverSearchGroupDataSource_Factory delegateFactory;

  DiscoverSearchGroupDataSource_Factory_Impl(
      DiscoverSearchGroupDataSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverSearchGroupDataSource create(String query) {
    return delegateFactory.get(query);
  }

  public static Provider<DiscoverSearchGroupDataSource.Factory> create(
      DiscoverSearchGroupDataSource_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so every get on the returned Provider yields it.
    return InstanceFactory.create(new DiscoverSearchGroupDataSource_Factory_Impl(delegateFactory));
  }
}
