/*
 * Creates PortalItemMapper instances, which need no dependencies. A single shared factory instance
 * is used, and each get() returns a new mapper.
 */
package app.dranevik.portal.usecase.mapper;

import dagger.internal.Factory;

public final class PortalItemMapper_Factory implements Factory<PortalItemMapper> {
  @Override
  public PortalItemMapper get() {
    return newInstance();
  }

  public static PortalItemMapper_Factory create() {
    // Returns the holder's lazily created singleton instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static PortalItemMapper newInstance() {
    return new PortalItemMapper();
  }

  private static final class InstanceHolder {
    private static final PortalItemMapper_Factory INSTANCE = new PortalItemMapper_Factory();
  }
}
