/*
 * Adapts DiscoverAllTypesGroupDataSource_Factory to the data source's Factory interface, so
 * callers create data sources by passing only the six runtime search values.
 */
package app.dranevik.feature.discover.usecase.paging;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class DiscoverAllTypesGroupDataSource_Factory_Impl implements DiscoverAllTypesGroupDataSource.Factory {
  private final DiscoverAllTypesGroupDataSource_Factory delegateFactory;

  DiscoverAllTypesGroupDataSource_Factory_Impl(DiscoverAllTypesGroupDataSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverAllTypesGroupDataSource create(String query, String userId, String location,
      String categoryName, int hub, List<Long> blockedGroups) {
    // Pure delegation: the wrapped factory resolves the use case providers afresh on each call.
    return delegateFactory.get(query, userId, location, categoryName, hub, blockedGroups);
  }

  public static Provider<DiscoverAllTypesGroupDataSource.Factory> create(
      DiscoverAllTypesGroupDataSource_Factory delegateFactory) {
    // Wraps one adapter in a provider that returns that same adapter every time it is asked.
    return InstanceFactory.create(new DiscoverAllTypesGroupDataSource_Factory_Impl(delegateFactory));
  }
}
