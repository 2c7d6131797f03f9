/*
 * Adapts DiscoverHashTagSearchUserDataSource_Factory to the
 * DiscoverHashTagSearchUserDataSource.Factory interface, so callers supply only query and tag at
 * call time. The static create wraps a single adapter in an InstanceFactory, so that Provider
 * returns the same adapter on every get.
 */
package app.dranevik.feature.discover.usecase.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverHashTagSearchUserDataSource_Factory_Impl implements DiscoverHashTagSearchUserDataSource.Factory {
  private final DiscoverHashTagSearchUserDataSource_Factory delegateFactory;

  DiscoverHashTagSearchUserDataSource_Factory_Impl(
      DiscoverHashTagSearchUserDataSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverHashTagSearchUserDataSource create(String query, String tag) {
    // Both arguments are Strings, so order matters: swapping query and tag here would still
    // compile.
    return delegateFactory.get(query, tag);
  }

  public static Provider<DiscoverHashTagSearchUserDataSource.Factory> create(
      DiscoverHashTagSearchUserDataSource_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverHashTagSearchUserDataSource_Factory_Impl(delegateFactory));
  }
}
