/*
 * Supplies TopNavigationColorsMapper objects for Dagger; the mapper has no dependencies, so one
 * shared factory instance serves all callers.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class TopNavigationColorsMapper_Factory implements Factory<TopNavigationColorsMapper> {
  @Override
  public TopNavigationColorsMapper get() {
    return newInstance();
  }

  public static TopNavigationColorsMapper_Factory create() {
    // Always returns the same factory object from the lazily initialized holder below.
    return InstanceHolder.INSTANCE;
  }

  public static TopNavigationColorsMapper newInstance() {
    return new TopNavigationColorsMapper();
  }

  private static final class InstanceHolder {
    private static final TopNavigationColorsMapper_Factory INSTANCE = new TopNavigationColorsMapper_Factory();
  }
}
