/*
 * Supplies IconPacksMapper objects with no dependencies, so the factory has no fields and is
 * reused.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper;

import dagger.internal.Factory;

public final class IconPacksMapper_Factory implements Factory<IconPacksMapper> {
  @Override
  public IconPacksMapper get() {
    return newInstance();
  }

  public static IconPacksMapper_Factory create() {
    // One factory object serves all callers; each get() still allocates a new IconPacksMapper.
    return InstanceHolder.INSTANCE;
  }

  public static IconPacksMapper newInstance() {
    return new IconPacksMapper();
  }

  private static final class InstanceHolder {
    private static final IconPacksMapper_Factory INSTANCE = new IconPacksMapper_Factory();
  }
}
