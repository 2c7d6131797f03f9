/*
 * Builds FeatureMapper objects, which take no dependencies and are fed into ActionsMapper through
 * its factory's provider.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class FeatureMapper_Factory implements Factory<FeatureMapper> {
  @Override
  public FeatureMapper get() {
    return newInstance();
  }

  public static FeatureMapper_Factory create() {
    // The holder initialises the shared factory on first access, so create() needs no locking.
    return InstanceHolder.INSTANCE;
  }

  public static FeatureMapper newInstance() {
    return new FeatureMapper();
  }

  private static final class InstanceHolder {
    private static final FeatureMapper_Factory INSTANCE = new FeatureMapper_Factory();
  }
}
