/*
 * Supplies SponsorInfoMapper objects for Dagger; the mapper takes no dependencies, so the factory
 * keeps no state.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class SponsorInfoMapper_Factory implements Factory<SponsorInfoMapper> {
  @Override
  public SponsorInfoMapper get() {
    return newInstance();
  }

  public static SponsorInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SponsorInfoMapper newInstance() {
    return new SponsorInfoMapper();
  }

  /**
   * Initialized on first use in create, so the JVM builds the shared factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SponsorInfoMapper_Factory INSTANCE = new SponsorInfoMapper_Factory();
  }
}
