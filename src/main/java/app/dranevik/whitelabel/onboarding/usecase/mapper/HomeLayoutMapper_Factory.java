/*
 * Creates HomeLayoutMapper objects, which need no arguments; HomeConfigMapper_Factory receives
 * them through a provider.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class HomeLayoutMapper_Factory implements Factory<HomeLayoutMapper> {
  @Override
  public HomeLayoutMapper get() {
    return newInstance();
  }

  public static HomeLayoutMapper_Factory create() {
    // Returns the shared factory held by the nested class, which is initialised lazily on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static HomeLayoutMapper newInstance() {
    return new HomeLayoutMapper();
  }

  private static final class InstanceHolder {
    private static final HomeLayoutMapper_Factory INSTANCE = new HomeLayoutMapper_Factory();
  }
}
