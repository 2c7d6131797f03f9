/*
 * Adapts DiscoverHashTagSearchGroupDataSource_Factory to the data source's Factory interface, so
 * callers pass only query and hub.
 */
package app.dranevik.feature.discover.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverHashTagSearchGroupDataSource_Factory_Impl implements DiscoverHashTagSearchGroupDataSource.Factory {
  private final DiscoverHashTagSearchGroupDataSource_Factory delegateFactory;

  DiscoverHashTagSearchGroupDataSource_Factory_Impl(DiscoverHashTagSearchGroupDataSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverHashTagSearchGroupDataSource create(String query, String hub) {
    // Delegates directly; the wrapped factory fetches new use cases on every call.
    return delegateFactory.get(query, hub);
  }

  public static Provider<DiscoverHashTagSearchGroupDataSource.Factory> create(
      DiscoverHashTagSearchGroupDataSource_Factory delegateFactory) {
    // The returned provider always yields the same adapter instance.
    return InstanceFactory.create(new DiscoverHashTagSearchGroupDataSource_Factory_Impl(delegateFactory));
  }
}
