/*
 * Supplies VisibilityMapper objects for Dagger, the dependency TargetingMapper_Factory requests
 * through its provider; the mapper itself needs no arguments.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class VisibilityMapper_Factory implements Factory<VisibilityMapper> {
  @Override
  public VisibilityMapper get() {
    return newInstance();
  }

  public static VisibilityMapper_Factory create() {
    // Returns the one shared factory; the first call triggers its creation.
    return InstanceHolder.INSTANCE;
  }

  public static VisibilityMapper newInstance() {
    return new VisibilityMapper();
  }

  private static final class InstanceHolder {
    private static final VisibilityMapper_Factory INSTANCE = new VisibilityMapper_Factory();
  }
}
