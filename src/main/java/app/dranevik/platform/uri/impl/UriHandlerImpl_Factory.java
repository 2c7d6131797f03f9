/*
 * Supplies UriHandlerImpl to Dagger. Each get() call asks the Context provider for a Context and
 * passes it to newInstance, so every call builds a fresh handler.
 */
package app.dranevik.platform.uri.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UriHandlerImpl_Factory implements Factory<UriHandlerImpl> {
  private final Provider<Context> contextProvider;

  public UriHandlerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UriHandlerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UriHandlerImpl_Factory create(Provider<Context> contextProvider) {
    return new UriHandlerImpl_Factory(contextProvider);
  }

  /**
   * Builds a handler directly from a Context the caller already holds, without going through a
   * Provider.
   */
  public static UriHandlerImpl newInstance(Context context) {
    return new UriHandlerImpl(context);
  }
}
