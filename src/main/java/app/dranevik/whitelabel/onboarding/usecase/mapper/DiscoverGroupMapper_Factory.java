/*
 * Creates DiscoverGroupMapper objects, which need no arguments, so create() returns a single
 * stored factory.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class DiscoverGroupMapper_Factory implements Factory<DiscoverGroupMapper> {
  @Override
  public DiscoverGroupMapper get() {
    return newInstance();
  }

  public static DiscoverGroupMapper_Factory create() {
    // The holder class defers building that factory until the first call, and the JVM's class
    // initialisation makes that step thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static DiscoverGroupMapper newInstance() {
    return new DiscoverGroupMapper();
  }

  private static final class InstanceHolder {
    private static final DiscoverGroupMapper_Factory INSTANCE = new DiscoverGroupMapper_Factory();
  }
}
