/*
 * Supplies TopNavigationItemMapper objects for Dagger, the type TopNavigationMapper_Factory
 * requests through its provider; the mapper takes no arguments.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class TopNavigationItemMapper_Factory implements Factory<TopNavigationItemMapper> {
  @Override
  public TopNavigationItemMapper get() {
    // Builds a fresh mapper per call; only the factory is shared.
    return newInstance();
  }

  public static TopNavigationItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopNavigationItemMapper newInstance() {
    return new TopNavigationItemMapper();
  }

  private static final class InstanceHolder {
    private static final TopNavigationItemMapper_Factory INSTANCE = new TopNavigationItemMapper_Factory();
  }
}
