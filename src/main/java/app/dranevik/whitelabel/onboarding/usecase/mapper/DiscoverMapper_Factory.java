/*
 * Supplies DiscoverMapper objects without dependencies; get() and newInstance both construct a new
 * mapper.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class DiscoverMapper_Factory implements Factory<DiscoverMapper> {
  @Override
  public DiscoverMapper get() {
    return newInstance();
  }

  public static DiscoverMapper_Factory create() {
    // The factory object lives in a lazily initialised holder and is reused by every caller of
    // create().
    return InstanceHolder.INSTANCE;
  }

  public static DiscoverMapper newInstance() {
    return new DiscoverMapper();
  }

  private static final class InstanceHolder {
    private static final DiscoverMapper_Factory INSTANCE = new DiscoverMapper_Factory();
  }
}
