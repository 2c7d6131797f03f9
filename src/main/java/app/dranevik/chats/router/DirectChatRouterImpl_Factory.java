/*
 * Dagger factory for DirectChatRouterImpl that defers fetching the Cicerone Router until get(),
 * then builds the router through newInstance.
 */
package app.dranevik.chats.router;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectChatRouterImpl_Factory implements Factory<DirectChatRouterImpl> {
  private final Provider<Router> routerProvider;

  public DirectChatRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public DirectChatRouterImpl get() {
    // The Provider is queried on every call, so a new DirectChatRouterImpl wraps whatever Router
    // the Provider yields at that moment.
    return newInstance(routerProvider.get());
  }

  public static DirectChatRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new DirectChatRouterImpl_Factory(routerProvider);
  }

  public static DirectChatRouterImpl newInstance(Router router) {
    return new DirectChatRouterImpl(router);
  }
}
