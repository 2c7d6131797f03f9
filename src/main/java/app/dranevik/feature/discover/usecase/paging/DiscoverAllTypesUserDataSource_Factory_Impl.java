/*
 * Adapts DiscoverAllTypesUserDataSource_Factory to the data source's Factory interface, so callers
 * supply only the six runtime search values.
 */
package app.dranevik.feature.discover.usecase.paging;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class DiscoverAllTypesUserDataSource_Factory_Impl implements DiscoverAllTypesUserDataSource.Factory {
  private final DiscoverAllTypesUserDataSource_Factory delegateFactory;

  DiscoverAllTypesUserDataSource_Factory_Impl(DiscoverAllTypesUserDataSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverAllTypesUserDataSource create(String query, String emptyString, String location,
      String categoryName, int hub, List<Long> blockedUsers) {
    // Forwards unchanged; the delegate fetches the account source and use cases anew on each call.
    return delegateFactory.get(query, emptyString, location, categoryName, hub, blockedUsers);
  }

  public static Provider<DiscoverAllTypesUserDataSource.Factory> create(
      DiscoverAllTypesUserDataSource_Factory delegateFactory) {
    // The returned provider always yields this one adapter instance.
    return InstanceFactory.create(new DiscoverAllTypesUserDataSource_Factory_Impl(delegateFactory));
  }
}
