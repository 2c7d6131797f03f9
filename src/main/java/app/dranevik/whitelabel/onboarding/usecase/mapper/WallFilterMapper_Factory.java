/*
 * Supplies WallFilterMapper objects for Dagger; since the mapper takes no dependencies, a single
 * stateless factory is created once and reused.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class WallFilterMapper_Factory implements Factory<WallFilterMapper> {
  @Override
  public WallFilterMapper get() {
    return newInstance();
  }

  public static WallFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WallFilterMapper newInstance() {
    // Constructs a new mapper on each call; nothing is cached.
    return new WallFilterMapper();
  }

  private static final class InstanceHolder {
    private static final WallFilterMapper_Factory INSTANCE = new WallFilterMapper_Factory();
  }
}
