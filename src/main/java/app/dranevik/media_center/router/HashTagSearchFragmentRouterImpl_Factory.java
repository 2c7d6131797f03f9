/*
 * Dagger factory yielding HashTagSearchFragmentRouterImpl instances, each built by newInstance
 * from the Router that the held Provider returns at the moment get() runs.
 */
package app.dranevik.media_center.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HashTagSearchFragmentRouterImpl_Factory implements Factory<HashTagSearchFragmentRouterImpl> {
  private final Provider<Router> routerProvider;

  public HashTagSearchFragmentRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public HashTagSearchFragmentRouterImpl get() {
    // The Router is resolved lazily, per call, rather than once at factory construction, so the
    // Provider may be handed over before it can supply a value.
    return newInstance(routerProvider.get());
  }

  public static HashTagSearchFragmentRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new HashTagSearchFragmentRouterImpl_Factory(routerProvider);
  }

  public static HashTagSearchFragmentRouterImpl newInstance(Router router) {
    return new HashTagSearchFragmentRouterImpl(router);
  }
}
