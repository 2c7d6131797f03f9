/*
 * Adapts DiscoverSearchUserDataSource_Factory to DiscoverSearchUserDataSource.Factory so callers
 * supply only a query; create forwards it to the delegate's get, which adds the use case.
 */
package app.dranevik.feature.discover.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverSearchUserDataSource_Factory_Impl implements DiscoverSearchUserDataSource.Factory {
  private final DiscoverSearchUserDataSource_Factory delegateFactory;

  DiscoverSearchUserDataSource_Factory_Impl(
      DiscoverSearchUserDataSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverSearchUserDataSource create(String query) {
    return delegateFactory.get(query);
  }

  public static Provider<DiscoverSearchUserDataSource.Factory> create(
      DiscoverSearchUserDataSource_Factory delegateFactory) {
    // The wrapped adapter is built once here and shared by every get on the returned Provider.
    return InstanceFactory.create(new DiscoverSearchUserDataSource_Factory_Impl(delegateFactory));
  }
}
