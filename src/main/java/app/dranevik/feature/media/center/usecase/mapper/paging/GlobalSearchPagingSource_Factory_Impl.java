/*
 * Implements GlobalSearchPagingSource.Factory by handing each create call straight to
 * GlobalSearchPagingSource_Factory.get with unchanged arguments.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GlobalSearchPagingSource_Factory_Impl implements GlobalSearchPagingSource.Factory {
  private final GlobalSearchPagingSource_Factory delegateFactory;

  GlobalSearchPagingSource_Factory_Impl(GlobalSearchPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GlobalSearchPagingSource create(String type, String query) {
    return delegateFactory.get(type, query);
  }

  public static Provider<GlobalSearchPagingSource.Factory> create(
      GlobalSearchPagingSource_Factory delegateFactory) {
    // Returns a Provider bound to one adapter instance, so every consumer of the Factory interface
    // receives that same adapter.
    return InstanceFactory.create(new GlobalSearchPagingSource_Factory_Impl(delegateFactory));
  }
}
