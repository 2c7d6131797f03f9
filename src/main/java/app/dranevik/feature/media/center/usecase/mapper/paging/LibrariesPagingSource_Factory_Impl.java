/*
 * Implements LibrariesPagingSource.Factory by forwarding the skip count and search text unchanged
 * to LibrariesPagingSource_Factory.get.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LibrariesPagingSource_Factory_Impl implements LibrariesPagingSource.Factory {
  private final LibrariesPagingSource_Factory delegateFactory;

  LibrariesPagingSource_Factory_Impl(LibrariesPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LibrariesPagingSource create(long skip, String search) {
    return delegateFactory.get(skip, search);
  }

  public static Provider<LibrariesPagingSource.Factory> create(
      LibrariesPagingSource_Factory delegateFactory) {
    // Wraps a single adapter in InstanceFactory, so the Provider always returns that same
    // instance.
    return InstanceFactory.create(new LibrariesPagingSource_Factory_Impl(delegateFactory));
  }
}
