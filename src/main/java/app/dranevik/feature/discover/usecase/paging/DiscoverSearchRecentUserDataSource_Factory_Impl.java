/*
 * Exposes DiscoverSearchRecentUserDataSource_Factory through the
 * DiscoverSearchRecentUserDataSource.Factory interface: create(query, tag) forwards both strings
 * unchanged, and the static create wraps one adapter so its Provider returns that same object.
 */
package app.dranevik.feature.discover.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverSearchRecentUserDataSource_Factory_Impl implements DiscoverSearchRecentUserDataSource.Factory {
  private final DiscoverSearchRecentUserDataSource_Factory delegateFactory;

  DiscoverSearchRecentUserDataSource_Factory_Impl(
      DiscoverSearchRecentUserDataSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverSearchRecentUserDataSource create(String query, String tag) {
    // Forwarding keeps the order query then tag, matching the delegate's get signature.
    return delegateFactory.get(query, tag);
  }

  public static Provider<DiscoverSearchRecentUserDataSource.Factory> create(
      DiscoverSearchRecentUserDataSource_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverSearchRecentUserDataSource_Factory_Impl(delegateFactory));
  }
}
