/*
 * Produces a new BrandingMapper on every get call, since its constructor takes no dependencies.
 */
package app.dranevik.whitelabel.appsetup.usecase.mapper;

import dagger.internal.Factory;

public final class BrandingMapper_Factory implements Factory<BrandingMapper> {
  @Override
  public BrandingMapper get() {
    return newInstance();
  }

  public static BrandingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandingMapper newInstance() {
    return new BrandingMapper();
  }

  /**
   * The holder defers creating the single shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final BrandingMapper_Factory INSTANCE = new BrandingMapper_Factory();
  }
}
