/*
 * Dagger factory for BadgeMapper, which takes no dependencies, so one stateless factory instance
 * serves every caller.
 */
package app.dranevik.feature.gamification.usecase.mapper;

import dagger.internal.Factory;

public final class BadgeMapper_Factory implements Factory<BadgeMapper> {
  @Override
  public BadgeMapper get() {
    return newInstance();
  }

  public static BadgeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadgeMapper newInstance() {
    return new BadgeMapper();
  }

  /**
   * Holder class delays building the shared factory until create first reads it, and class
   * initialization runs it once.
   */
  private static final class InstanceHolder {
    private static final BadgeMapper_Factory INSTANCE = new BadgeMapper_Factory();
  }
}
